/*
 * Sets level 0 to seven type-0 zombies, saves 200 coins and 9 hearts, and plants column 0 of every
 * row. It waits for the win, then checks the saved values, one rewarded-ad reload, the win sound,
 * the cleared lawn and the start of level 1.
 */
package com.brarivia.clasical.hoaquanoigian.smartplants.screen;

import static org.junit.Assert.*;
import static org.robolectric.util.ReflectionHelpers.getField;

import android.content.SharedPreferences;

import com.brarivia.clasical.hoaquanoigian.smartplants.Game;
import com.brarivia.clasical.hoaquanoigian.smartplants.entity.DragSprite;
import com.brarivia.clasical.hoaquanoigian.smartplants.util.LevelData;

import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** Job 11: the level's zombies all killed, onWin saves, reloads the rewarded ad, clears and starts the next level. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h768dp-land")
public class WinTest {
    @Test
    public void killingAllZombiesWinsAndStartsNextLevel() {
        // 7 is the smallest total that ends: 6 zombies come.
        LevelData.levels[0] = new int[] {7, 0, 0};
        Game.save("Coin", 200);
        Game.save("Heart", 9);
        Game g = new Game();
        GameScene s = g.play();
        DragSprite[] plants = new DragSprite[5];
        for (int row = 0; row < 5; row++) {
            g.drag(320, 45, 170, 135 + 110 * row);
            plants[row] = s.board[row][0];
        }
        SharedPreferences prefs = Game.prefs();
        Game.idle(30);
        // After 30 s one kill has paid 10 coins and nothing has been saved yet.
        assertEquals(10, s.coinCounter.savedCoins);
        assertFalse(prefs.contains("Level"));
        // RewardedVideoAd log lines are counted before the win, so exactly one more reload can be
        // seen.
        int adLoads = ShadowLog.getLogsForTag("RewardedVideoAd").size();
        // Polls in 0.1 s steps, at most 90 s, until the Level key appears.
        for (int i = 0; i < 900 && !prefs.contains("Level"); i++) {
            Game.idle(0.1);
        }
        assertEquals(1, prefs.getInt("Level", 0));
        // Planting spent all 200, and 6 kills at 10 each give 60. Hearts stay at 9.
        assertEquals(60, prefs.getInt("Coin", 0));
        assertEquals(9, prefs.getInt("Heart", 0));
        assertEquals(adLoads + 1, ShadowLog.getLogsForTag("RewardedVideoAd").size());
        assertEquals("fxwin.ogg", Game.lastSound());
        // The label moves to Level 2, the one-based name of level 1.
        assertEquals("Level 2", ((Text) getField(s, "levelText")).getText().toString());
        // 0.05 s after the win every plant is gone from the board and the scene.
        Game.idle(0.05);
        for (int row = 0; row < 5; row++) {
            assertNull(s.board[row][0]);
            assertNull(plants[row].getParent());
        }
        Game.idle(3);
        // enemiesLeft still reads 1 three seconds on, and 30 one second later once level 1 has
        // started.
        assertEquals(1, s.enemiesLeft);
        Game.idle(1);
        assertEquals(30, s.enemiesLeft);
    }
}
