/*
 * Cuts level 0 down to three type-0 zombies and saves one heart. After 2.1 s two zombies are
 * placed inside the house one by one: hearts must stay at 0, the lose menu must stay up, and no
 * level may be saved.
 */
package com.brarivia.clasical.hoaquanoigian.smartplants.screen;

import static org.junit.Assert.*;

import com.brarivia.clasical.hoaquanoigian.smartplants.Game;
import com.brarivia.clasical.hoaquanoigian.smartplants.entity.Zombie;
import com.brarivia.clasical.hoaquanoigian.smartplants.util.LevelData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Rules after a loss (jobs 11, 12): no hearts below 0, no second loss, no win. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h768dp-land")
public class LossRulesTest {
    @Test
    public void zombiesAfterLossNeitherLoseAgainNorWin() {
        LevelData.levels[0] = new int[] {3, 0, 0};
        Game.save("Heart", 1);
        GameScene s = new Game().play();
        Game.idle(2.1);
        for (int wave = 2; wave > 0; wave--) {
            // x 40 is already past the house line. currentWave should read 2 after the first
            // zombie and 1 after the second.
            Zombie z = new Zombie(40, 60, 0, s, 0);
            s.attachChild(z);
            s.laneLists[0].add(z);
            Game.idle(0.05);
            assertEquals(wave, s.currentWave);
            assertEquals(0, s.hearts);
            assertEquals("0", s.heartText.getText().toString());
            assertSame(s.menuScene, s.getChildScene());
        }
        // No Level key and a level still at 0 show that no win was recorded.
        assertFalse(Game.prefs().contains("Level"));
        assertEquals(0, s.level);
    }
}
