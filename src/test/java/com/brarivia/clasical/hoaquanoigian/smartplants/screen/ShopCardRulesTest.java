/*
 * With the starting 150 coins, checks which shop cards can be selected, that taps off the lawn
 * keep the selection, and how refreshTiles shades each card by its price and recharge state.
 */
package com.brarivia.clasical.hoaquanoigian.smartplants.screen;

import static org.junit.Assert.*;

import com.brarivia.clasical.hoaquanoigian.smartplants.Game;
import com.brarivia.clasical.hoaquanoigian.smartplants.entity.CardSelector;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Rules of the shop cards (job 7): which cards select, touches off the lawn, tile shading. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h768dp-land")
public class ShopCardRulesTest {
    @Test
    public void selectionAndShading() {
        Game g = new Game();
        GameScene s = g.play();
        Game.idle(2.1);
        List<CardSelector> t = s.coinCounter.tiles;
        // Card 2 costs more than 150: tapping it selects nothing and leaves its scale at 1.
        g.tap(t.get(2));
        assertNull(CardSelector.selected);
        assertEquals(1, t.get(2).getScaleX(), 0);
        g.tap(t.get(1));
        // Selecting card 0 after card 1 moves the selection and brings card 1 back to scale 1.
        g.tap(t.get(0));
        assertSame(t.get(0), CardSelector.selected);
        assertEquals(1, t.get(1).getScaleX(), 0);
        // Each point lies just outside one lawn edge: right, left, top and bottom.
        float[][] offLawn = {{951, 300}, {119, 300}, {700, 79}, {500, 630}};
        for (float[] p : offLawn) {
            g.tap(p[0], p[1]);
            assertSame(t.get(0), CardSelector.selected);
        }
        g.tap(170, 135);
        // (170, 135) plants card 0 for 50, so 150 − 50 = 100, and the selection is cleared.
        assertEquals(100, s.coinCounter.score);
        g.tap(t.get(0));
        // Card 0 is recharging, so tapping it selects nothing, while card 1 can still be selected.
        assertNull(CardSelector.selected);
        g.tap(t.get(1));
        assertSame(t.get(1), CardSelector.selected);
        // Recharging and affordable: left as is; below the price: grey; else white.
        t.get(0).setColor(0.5f, 0.5f, 0.5f);
        s.coinCounter.score = 50;
        s.coinCounter.refreshTiles();
        // At 50 coins card 0 is recharging and affordable, so it keeps the 0.5 set above. Card 1
        // is dearer and turns grey, with 0.8 red and 0.8 alpha.
        assertEquals(0.5f, t.get(0).getRed(), 0);
        assertEquals(0.8f, t.get(1).getRed(), 0);
        assertEquals(0.8f, t.get(1).getAlpha(), 0);
        s.coinCounter.score = 100;
        s.coinCounter.refreshTiles();
        // At 100 card 1 is affordable and turns white. At 49 card 0 is not, so it turns grey even
        // while recharging.
        assertEquals(1f, t.get(1).getRed(), 0);
        s.coinCounter.score = 49;
        s.coinCounter.refreshTiles();
        assertEquals(0.8f, t.get(0).getRed(), 0);
    }
}
