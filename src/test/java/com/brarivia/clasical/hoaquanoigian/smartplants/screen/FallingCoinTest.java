/*
 * Plays a level, notes where the falling coin rests after 2.1 s, then follows it as it hides,
 * drops back into place and is tapped twice.
 */
package com.brarivia.clasical.hoaquanoigian.smartplants.screen;

import static org.junit.Assert.*;

import com.brarivia.clasical.hoaquanoigian.smartplants.Game;
import com.brarivia.clasical.hoaquanoigian.smartplants.entity.FallingCoin;

import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** Job 6: the coin drops 10 s into the level; one tap on it adds 25 to the money box. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h768dp-land")
public class FallingCoinTest {
    @Test
    public void coinDropsAndTapCollectsItOnce() {
        Game g = new Game();
        GameScene s = g.play();
        Game.idle(2.1);
        FallingCoin coin = s.fallingCoin;
        float x = coin.getX();
        float y = coin.getY();
        // 11.7 s after play() the coin is still hidden. By 13.2 s it is visible and still falling,
        // above its resting y.
        Game.idle(9.6);
        assertFalse(coin.isVisible());
        Game.idle(1.5);
        assertTrue(coin.isVisible());
        assertTrue(coin.getY() > 0 && coin.getY() < y);
        Game.idle(2);
        // Two seconds later it is back at the recorded x and y.
        assertEquals(y, coin.getY(), 0.01);
        assertEquals(x, coin.getX(), 0);
        // valueText is read by reflection to check the shown amount, not only the score field.
        Text money = ReflectionHelpers.getField(s.coinCounter, "valueText");
        // The second tap lands on the already hidden coin and must not pay again: 150 + 25 = 175
        // both times.
        for (int i = 0; i < 2; i++) {
            g.tap(coin);
            assertFalse(coin.isVisible());
            assertEquals(175, s.coinCounter.score);
            assertEquals("175", money.getText().toString());
        }
    }
}
