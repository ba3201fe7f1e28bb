/*
 * Saves 250 coins, then drags plants from the three top board slots onto lawn cells. It follows
 * the coins, the board array and the scene's children as each plant lands.
 */
package com.brarivia.clasical.hoaquanoigian.smartplants.plantdrag;

import static android.view.MotionEvent.*;
import static org.junit.Assert.*;

import com.brarivia.clasical.hoaquanoigian.smartplants.Game;
import com.brarivia.clasical.hoaquanoigian.smartplants.entity.DragSprite;
import com.brarivia.clasical.hoaquanoigian.smartplants.entity.HeavyPlantSprite;
import com.brarivia.clasical.hoaquanoigian.smartplants.entity.LightPlantSprite;
import com.brarivia.clasical.hoaquanoigian.smartplants.entity.MediumPlantSprite;
import com.brarivia.clasical.hoaquanoigian.smartplants.screen.GameScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 9: the 40, 80 and 120 plants dragged from the top board onto the lawn. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h768dp-land")
public class DragPlantTest {
    @Test
    public void dragsPlantAndPay() {
        Game.save("Coin", 250);
        Game g = new Game();
        GameScene s = g.play();
        GameBoard b = s.coinCounter;
        int children = s.getChildCount();
        // A drop at (1000, 700) is off the lawn: it must add no child and cost nothing.
        g.drag(320, 45, 1000, 700);
        assertEquals(children, s.getChildCount());
        assertEquals(250, b.savedCoins);
        // The drag is sent as separate touches so the preview can be checked before release. The
        // move to (370, 245) is sent twice and puts the preview at cell corner (320, 190).
        g.touch(ACTION_DOWN, 320, 45);
        g.touch(ACTION_MOVE, 370, 245);
        g.touch(ACTION_MOVE, 370, 245);
        assertTrue(s.previewPlantA.isVisible());
        assertEquals(320, s.previewPlantA.getX(), 0);
        assertEquals(190, s.previewPlantA.getY(), 0);
        g.touch(ACTION_UP, 370, 245);
        // board is indexed [row][column], so (370, 245) lands in row 1, column 2.
        assertTrue(s.board[1][2] instanceof LightPlantSprite);
        // Prices follow the slot: 250 − 40 = 210, then − 80 = 130, then − 120 = 10.
        assertEquals(210, b.savedCoins);
        g.drag(430, 45, 470, 355);
        assertTrue(s.board[2][3] instanceof MediumPlantSprite);
        assertEquals(130, b.savedCoins);
        g.drag(520, 45, 570, 465);
        assertTrue(s.board[3][4] instanceof HeavyPlantSprite);
        assertEquals(10, b.savedCoins);
        assertEquals("10", b.scoreText.getText().toString());
        for (DragSprite p : new DragSprite[] {s.board[1][2], s.board[2][3], s.board[3][4]}) {
            // Each planted sprite is attached to the scene itself.
            assertSame(s, p.getParent());
        }
        // With 10 coins a 40 plant is refused. No board entry is made, the drag sprite is hidden
        // and back at its slot x of 280, and the coins stay the same.
        g.drag(320, 45, 370, 575);
        assertNull(s.board[4][2]);
        assertFalse(s.selectedPlantA.isVisible());
        assertEquals(280, s.selectedPlantA.getX(), 0);
        assertEquals(10, b.savedCoins);
    }
}
