/*
 * Builds MainGame with Robolectric's ActivityController instead of the Game helper, so pause and
 * resume run as real lifecycle calls. After the 3.1 s splash, the music plays and the wake lock is
 * held. Pause must stop and release both, and resume must restart and take back the same objects.
 */
package com.brarivia.clasical.hoaquanoigian.smartplants;

import static org.junit.Assert.*;

import android.os.PowerManager;

import com.brarivia.clasical.hoaquanoigian.smartplants.scene.GameResources;

import org.andengine.audio.music.Music;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPowerManager;

/** Job 14: pause stops the music and frees the wake lock; resume takes both back. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h768dp-land")
public class PauseResumeTest {
    @Test
    public void pauseAndResume() {
        ActivityController<MainGame> c = Robolectric.buildActivity(MainGame.class).setup();
        Game.idle(3.1);
        Music music = GameResources.getInstance().music;
        // The lock checked is the last one created, taken after the menu is up.
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(music.isPlaying());
        assertTrue(lock.isHeld());
        c.pause();
        assertFalse(music.isPlaying());
        assertFalse(lock.isHeld());
        c.resume();
        assertTrue(music.isPlaying());
        assertTrue(lock.isHeld());
    }
}
