/*
 * Saves 200 coins and puts a 40 plant in column 0 of all five rows. It then checks that the first
 * zombie is shot dead and pays 10, and that a stronger zombie next to a plant eats it after about
 * 5 s.
 */
package com.brarivia.clasical.hoaquanoigian.smartplants.screen;

import static org.junit.Assert.*;

import com.brarivia.clasical.hoaquanoigian.smartplants.Game;
import com.brarivia.clasical.hoaquanoigian.smartplants.entity.DragSprite;
import com.brarivia.clasical.hoaquanoigian.smartplants.entity.Zombie;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 10: plants shoot the zombie of their row dead; a zombie at a plant eats it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h768dp-land")
public class FightTest {
    @Test
    public void plantsKillZombieAndZombieEatsPlant() {
        Game.save("Coin", 200);
        Game g = new Game();
        GameScene s = g.play();
        for (int row = 0; row < 5; row++) {
            g.drag(320, 45, 170, 135 + 110 * row);
        }
        // 5 × 40 = 200 leaves no coins, so the 10 seen later can only come from the kill.
        assertEquals(0, s.coinCounter.savedCoins);
        Game.idle(22.1);
        Zombie z = LevelStartTest.walking(s).get(0);
        // Rows are 110 px apart from y 60, so the row index is (y − 60) / 110.
        int row = (int) (z.getY() - 60) / 110;
        Game.idle(8);
        // Once dead, the zombie is out of its lane list and off the scene.
        assertFalse(s.laneLists[row].contains(z));
        assertNull(z.getParent());
        assertEquals(10, s.coinCounter.savedCoins);
        assertEquals("10", s.coinCounter.scoreText.getText().toString());
        // A zombie of type 2 (9 hits) outlasts the 5 s of biting at the plant in front of it.
        DragSprite plant = s.board[row][0];
        // It is placed at x 215, just right of column 0. Its x stays the same while it bites, and
        // the plant goes between 4.5 s and 5.5 s.
        Zombie eater = new Zombie(215, z.getY(), row, s, 2);
        s.attachChild(eater);
        s.laneLists[row].add(eater);
        Game.idle(4.5);
        assertSame(plant, s.board[row][0]);
        assertEquals(215, eater.getX(), 0);
        Game.idle(1);
        assertNull(s.board[row][0]);
        assertNull(plant.getParent());
    }
}
