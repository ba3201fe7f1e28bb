/*
 * Steps the main looper in 100 ms slices up to the -Dseconds limit. After each change of the
 * engine's scene it prints the elapsed time, scene class and scene type, so the start-up order can
 * be watched without a device.
 */
package com.brarivia.clasical.hoaquanoigian.smartplants;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import com.brarivia.clasical.hoaquanoigian.smartplants.base.BaseScene;

import java.time.Duration;

import org.andengine.engine.Engine;
import org.andengine.entity.scene.Scene;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The game's start under Robolectric, its host: launches MainGame, lets -Dseconds (default 10) of
 * game time pass on the main looper and prints each scene that the engine shows. Not a test: run it
 * with mvn test -Dtest=GameLauncher (see README).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h768dp-land")
public class GameLauncher {
    @Test
    public void run() {
        MainGame game = Robolectric.buildActivity(MainGame.class).setup().get();
        Engine engine = game.getEngine();
        long seconds = Long.getLong("seconds", 10);
        Scene shown = null;
        // The check runs before each idle, so the scene at time 0 is printed, while a scene shown
        // and replaced within one slice is never seen. With the default of 10, the loop makes 101
        // checks.
        for (long ms = 0; ms <= seconds * 1000; ms += 100) {
            if (engine.getScene() != shown) {
                shown = engine.getScene();
                System.out.printf("%6.1f s  %s (%s)%n", ms / 1000f, shown.getClass().getSimpleName(),
                        ((BaseScene) shown).getSceneType());
            }
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
