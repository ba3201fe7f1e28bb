/*
 * Seeds saved Level 4, Heart 7 and Coin 90, then taps menu button 1. A LoadingScene must show
 * first and a GameScene 0.15 s later. The GameScene reads its level, hearts and starting money
 * from those saved values.
 */
package com.brarivia.clasical.hoaquanoigian.smartplants;

import static org.junit.Assert.*;

import com.brarivia.clasical.hoaquanoigian.smartplants.screen.GameScene;
import com.brarivia.clasical.hoaquanoigian.smartplants.screen.LoadingScene;

import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** Job 2: play shows the loading scene, then the saved level, hearts and money. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h768dp-land")
public class PlayTest {
    @Test
    public void playStartsTheSavedLevel() {
        Game.save("Level", 4);
        Game.save("Heart", 7);
        Game.save("Coin", 90);
        Game g = new Game();
        Game.idle(3.1);
        g.tap(g.menuButton(1));
        assertTrue(g.scene() instanceof LoadingScene);
        Game.idle(0.15);
        GameScene s = (GameScene) g.scene();
        assertEquals(4, s.level);
        Text level = ReflectionHelpers.getField(s, "levelText");
        // The stored level counts from zero, so saved 4 is labelled Level 5. trim drops any
        // padding in the label.
        assertEquals("Level 5", level.getText().toString().trim());
        assertEquals("7", s.heartText.getText().toString());
        assertEquals("90", s.coinCounter.scoreText.getText().toString());
        Game.idle(2.1);
        // 2.1 s later the counter reads 150 instead of the saved 90, so starting the level sets
        // the score again.
        assertEquals(150, s.coinCounter.score);
    }
}
