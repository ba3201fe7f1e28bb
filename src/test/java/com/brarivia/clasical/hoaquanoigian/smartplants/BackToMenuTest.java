/*
 * Walks a whole round trip. It plays a level, sends the back key and waits for loading to give way
 * to the menu. Then it starts a level again and taps the in-game menu button, expecting the same
 * menu instance and the menu scene type both times.
 */
package com.brarivia.clasical.hoaquanoigian.smartplants;

import static org.junit.Assert.*;

import android.view.KeyEvent;

import com.brarivia.clasical.hoaquanoigian.smartplants.scene.SceneManager;
import com.brarivia.clasical.hoaquanoigian.smartplants.scene.SceneType;
import com.brarivia.clasical.hoaquanoigian.smartplants.screen.GameScene;
import com.brarivia.clasical.hoaquanoigian.smartplants.screen.LoadingScene;
import com.brarivia.clasical.hoaquanoigian.smartplants.screen.MainMenuScene;

import org.andengine.entity.scene.Scene;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 13: the back key and the in-game menu button return through loading to the menu. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h768dp-land")
public class BackToMenuTest {
    @Test
    public void backKeyAndMenuButtonReturnToMenu() {
        Game g = new Game();
        g.play();
        g.activity.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        // The switch is not immediate: the loading scene shows first, and 0.15 s of looper time
        // brings the menu.
        assertTrue(g.scene() instanceof LoadingScene);
        Game.idle(0.15);
        Scene menu = g.scene();
        assertTrue(menu instanceof MainMenuScene);
        assertEquals(SceneType.SCENE_MENU, SceneManager.getInstance().getSceneType());
        g.tap(g.menuButton(1));
        Game.idle(0.3);
        g.tap(((GameScene) g.scene()).coinCounter.menuButton);
        assertTrue(g.scene() instanceof LoadingScene);
        Game.idle(0.15);
        // assertSame checks that the menu scene is reused, not rebuilt.
        assertSame(menu, g.scene());
        assertEquals(SceneType.SCENE_MENU, SceneManager.getInstance().getSceneType());
    }
}
