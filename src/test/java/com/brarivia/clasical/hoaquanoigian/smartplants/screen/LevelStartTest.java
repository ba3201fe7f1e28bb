/*
 * Starts saved level 2. It checks the 5-4-3-2 countdown, the counts startLevel sets, and the
 * timing, bookkeeping and speed of the first zombie.
 */
package com.brarivia.clasical.hoaquanoigian.smartplants.screen;

import static org.junit.Assert.*;

import com.brarivia.clasical.hoaquanoigian.smartplants.Game;
import com.brarivia.clasical.hoaquanoigian.smartplants.entity.Zombie;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 5: the countdown, startLevel's counts, the first zombie after 20 s. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h768dp-land")
public class LevelStartTest {
    /**
     * Gathers every lane list's zombies into one list. The lanes are walked as raw Lists, and
     * FightTest and SpawnRulesTest reuse this method.
     */
    static List<Zombie> walking(GameScene s) {
        List<Zombie> all = new ArrayList<>();
        for (List row : s.laneLists) {
            all.addAll(row);
        }
        return all;
    }

    @Test
    public void countdownThenLevelThenFirstZombie() {
        Game.save("Level", 2);
        GameScene s = new Game().play();
        Game.idle(0.1);
        // Every 0.5 s the countdown scale drops by 1, from 5 down to 2, and then the text is
        // hidden.
        for (int scale = 5; scale > 1; scale--) {
            assertEquals(scale, s.countdownText.getScaleX(), 0);
            assertTrue(s.countdownText.isVisible());
            Game.idle(0.5);
        }
        assertFalse(s.countdownText.isVisible());
        assertEquals(36, s.enemiesLeft);
        // Level 2 has 36 zombies over three types: 22 + 10 + 4 = 36.
        assertArrayEquals(new int[] {22, 10, 4}, s.typeRemaining);
        // Money starts the level at 150, whatever was saved.
        assertEquals(150, s.coinCounter.score);
        float bar = s.progressBar.getWidth();
        Game.idle(19.6);
        assertTrue(walking(s).isEmpty());
        // The first zombie appears between 19.6 s and 20 s after the countdown.
        Game.idle(0.4);
        Zombie z = walking(s).get(0);
        assertEquals(1, walking(s).size());
        assertEquals(35, s.enemiesLeft);
        // After the first spawn the interval is 14 s, and the progress bar shrinks by one
        // progressStep.
        assertEquals(14f, s.spawnTimer.getTimerSeconds(), 0);
        assertEquals(bar - s.progressStep, s.progressBar.getWidth(), 0.001);
        assertEquals("awooga.ogg", Game.lastSound());
        float x = z.getX();
        Game.idle(1);
        // The zombie walks left about 20 px per second, within 1 px.
        assertEquals(x - 20, z.getX(), 1);
    }
}
