/*
 * Drives SpawnZombieCallback by hand with a seeded Random. It checks how many zombies each tick
 * spawns, which type counters it takes from, how the interval and speed change, which rows are
 * used and when the timer stops repeating.
 */
package com.brarivia.clasical.hoaquanoigian.smartplants.screen;

import static org.junit.Assert.*;

import com.brarivia.clasical.hoaquanoigian.smartplants.Game;
import com.brarivia.clasical.hoaquanoigian.smartplants.entity.Zombie;

import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** Rules of SpawnZombieCallback (job 5): counts per tick, types, rows, speed and the stop. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h768dp-land")
public class SpawnRulesTest {
    @Test
    public void spawnRules() {
        GameScene s = new Game().play();
        Game.idle(2.1);
        SpawnZombieCallback spawn = new SpawnZombieCallback(s);
        // Seed 7 makes the row and type draws repeat the same way on every run.
        s.random = new Random(7);
        // Lane 0 can never be drawn (below 0 left), yet the first three spawns use it.
        s.totalEnemies = s.enemiesLeft = 10;
        s.typeCount = 3;
        s.typeRemaining = new int[] {-1, 9, 9};
        for (int i = 0; i < 3; i++) {
            spawn.onTimePassed(s.spawnTimer);
        }
        // Three spawns take type 0 from −1 to −4, and types 1 and 2 stay at 9.
        assertArrayEquals(new int[] {-4, 9, 9}, s.typeRemaining);
        for (int i = 0; i < 20; i++) {
            spawn.onTimePassed(s.spawnTimer);
        }
        // After 23 ticks one zombie is still counted as left and nine are walking.
        assertEquals(1, s.enemiesLeft);
        assertEquals(9, LevelStartTest.walking(s).size());
        // mAutoReset false shows the timer will not fire again.
        assertEquals(false, ReflectionHelpers.getField(s.spawnTimer, "mAutoReset"));
        // 30 / 10 + 20 / 10 = 5 a tick, types 0 and 1 only; the interval passes 10 s exactly once.
        float[][] cases = {{10.5f, 5.5f, 1}, {11, 8, 0.5f}};
        for (float[] c : cases) {
            s.totalEnemies = 30;
            s.enemiesLeft = 10;
            s.typeCount = 2;
            s.typeRemaining = new int[] {20, 20, 20};
            s.speedFactor = 1;
            s.spawnTimer.setTimerSeconds(c[0]);
            spawn.onTimePassed(s.spawnTimer);
            assertEquals(5, s.enemiesLeft);
            // All five come from types 0 and 1: 40 − 5 = 35, and type 2 stays at 20.
            assertEquals(35, s.typeRemaining[0] + s.typeRemaining[1]);
            assertEquals(20, s.typeRemaining[2]);
            assertEquals(c[1], s.spawnTimer.getTimerSeconds(), 0);
            assertEquals(c[2], s.speedFactor, 0);
        }
        // Rows 5 and 6 drawn go to row 4, the fullest.
        for (int row = 0; row < 5; row++) {
            assertTrue(row == 4 || s.laneLists[row].size() < s.laneLists[4].size());
            for (Object z : s.laneLists[row]) {
                // Every zombie sits at its row's y, row × 110 + 60.
                assertEquals(row * 110 + 60, ((Zombie) z).getY(), 0);
            }
        }
    }
}
