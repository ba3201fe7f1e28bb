/*
 * Checks the launch: a new Game has a 1024 by 768 camera, a fixed landscape screen and a
 * SplashScene. After 3 s it shows MainMenuScene, the SceneManager reports SCENE_MENU, the shared
 * music plays and the splash scene is disposed.
 */
package com.brarivia.clasical.hoaquanoigian.smartplants;

import static org.junit.Assert.*;

import com.brarivia.clasical.hoaquanoigian.smartplants.scene.GameResources;
import com.brarivia.clasical.hoaquanoigian.smartplants.scene.SceneManager;
import com.brarivia.clasical.hoaquanoigian.smartplants.scene.SceneType;
import com.brarivia.clasical.hoaquanoigian.smartplants.screen.MainMenuScene;
import com.brarivia.clasical.hoaquanoigian.smartplants.screen.SplashScene;

import org.andengine.engine.Engine;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.entity.scene.Scene;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 1: the launch shows the splash, then at 3 s the menu with its music. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h768dp-land")
public class LaunchTest {
    @Test
    public void splashThenMenu() {
        Game g = new Game();
        Engine engine = g.activity.getEngine();
        assertEquals(1024, engine.getCamera().getWidth(), 0);
        assertEquals(768, engine.getCamera().getHeight(), 0);
        assertEquals(ScreenOrientation.LANDSCAPE_FIXED, engine.getEngineOptions().getScreenOrientation());
        Scene splash = g.scene();
        assertTrue(splash instanceof SplashScene);
        // 2.9 s is just under the 3 s splash time, so assertSame shows the scene has not been
        // swapped yet. The next 0.2 s passes the mark by 0.1 s.
        Game.idle(2.9);
        assertSame(splash, g.scene());
        Game.idle(0.2);
        assertTrue(g.scene() instanceof MainMenuScene);
        assertEquals(SceneType.SCENE_MENU, SceneManager.getInstance().getSceneType());
        assertTrue(GameResources.getInstance().music.isPlaying());
        // The splash reference taken at the start has been disposed, so it must not be used after
        // the switch.
        assertTrue(splash.isDisposed());
    }
}
