/*
 * Calls GameBoard directly on a fresh level. snapToGrid gets drag positions just inside and just
 * outside each lawn edge: it must hide the preview or place it on a cell's corner. setScore gets
 * amounts on either side of each price, to check the label and which cost icons are lit.
 */
package com.brarivia.clasical.hoaquanoigian.smartplants.plantdrag;

import static org.junit.Assert.*;

import com.brarivia.clasical.hoaquanoigian.smartplants.Game;
import com.brarivia.clasical.hoaquanoigian.smartplants.entity.DragSprite;
import com.brarivia.clasical.hoaquanoigian.smartplants.screen.GameScene;

import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Rules of GameBoard (job 9): snapToGrid's bounds and cells, setScore's thresholds. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h768dp-land")
public class BoardRulesTest {
    @Test
    public void snapAndScore() {
        GameScene s = new Game().play();
        GameBoard b = s.coinCounter;
        DragSprite drag = s.selectedPlantA;
        DragSprite preview = s.previewPlantA;
        // Test point (15 px inside the drag sprite) -> preview position, x -1: hidden.
        float[][] cases = {{500, 79, -1, 0}, {500, 80, 420, 80}, {500, 610, 420, 520},
            {500, 611, -1, 0}, {120, 300, -1, 0}, {121, 300, 120, 300}, {950, 300, 920, 300},
            {951, 300, -1, 0}, {315, 215, 220, 190}};
        // The expected corners match 100 by 110 cells starting at (120, 80). For the point (315,
        // 215): (315−120)/100 = 1 and (215−80)/110 = 1, so the corner is (220, 190).
        for (float[] c : cases) {
            // Subtracting 15 puts the test point 15 px inside the sprite.
            drag.setPosition(c[0] - 15, c[1] - 15);
            // Visibility is preset to the opposite of the expected result, so a snapToGrid call
            // that does nothing fails.
            preview.setVisible(c[2] < 0);
            b.snapToGrid(s, drag, preview);
            assertEquals(c[2] >= 0, preview.isVisible());
            if (c[2] >= 0) {
                assertEquals(c[2], preview.getX(), 0);
                assertEquals(c[3], preview.getY(), 0);
            }
        }
        // Each price (40, 80, 120) is tried one below and exactly at it. So 39 lights no icon, 40
        // lights one, and 120 lights all three.
        int[] money = {39, 40, 79, 80, 119, 120};
        int[] lit = {0, 1, 1, 2, 2, 3};
        Sprite[] icons = {b.smallCostIcon, b.mediumCostIcon, b.largeCostIcon};
        for (int i = 0; i < money.length; i++) {
            b.setScore(money[i]);
            assertEquals(String.valueOf(money[i]), b.scoreText.getText().toString());
            for (int k = 0; k < 3; k++) {
                // Lit icons have alpha 1 and the others 0.7.
                assertEquals(k < lit[i] ? 1f : 0.7f, icons[k].getAlpha(), 0);
            }
        }
    }
}
