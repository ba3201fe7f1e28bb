/*
 * Saves one heart and runs the level in 0.02 s steps until a zombie reaches the house. It then
 * checks the lose state, that nothing is saved, and the way back to the menu through a loading
 * scene.
 */
package com.brarivia.clasical.hoaquanoigian.smartplants.screen;

import static org.junit.Assert.*;

import com.brarivia.clasical.hoaquanoigian.smartplants.Game;
import com.brarivia.clasical.hoaquanoigian.smartplants.scene.SceneType;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 12: the last heart lost to a zombie shows the lose text, then the menu. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h768dp-land")
public class LoseTest {
    @Test
    public void zombieTakesLastHeart() {
        Game.save("Heart", 1);
        Game g = new Game();
        GameScene s = g.play();
        Map<String, ?> saved = Game.prefs().getAll();
        int steps = 0;
        // The 4000-step cap (80 s) stops the loop if the heart is never lost.
        for (; steps < 4000 && s.hearts > 0; steps++) {
            Game.idle(0.02);
        }
        // Spawned at 21.9 s at x 1000, in the house when x + 70 < 120, 47.5 s later.
        assertEquals(69.4, steps * 0.02, 0.1);
        assertEquals(0, s.hearts);
        assertEquals("0", s.heartText.getText().toString());
        assertSame(s.menuScene, s.getChildScene());
        assertEquals("You lose", s.loseText.getText().toString());
        // The loss must leave every stored preference as it was.
        assertEquals(saved, Game.prefs().getAll());
        Game.idle(1.9);
        // The lose text stays up for about 2 s. A loading scene follows, then the menu.
        assertSame(s, g.scene());
        Game.idle(0.15);
        assertEquals(SceneType.SCENE_LOADING, g.current().getSceneType());
        Game.idle(0.2);
        assertEquals(SceneType.SCENE_MENU, g.current().getSceneType());
    }
}
