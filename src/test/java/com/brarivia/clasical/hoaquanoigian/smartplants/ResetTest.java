/*
 * Seeds a level 7 game with 500 coins and 3 hearts, then taps menu button 2. The reset must write
 * Level 0, Coin 20 and Heart 15 before any time passes. 0.3 s later a GameScene shows level 0,
 * labelled Level 1, with 15 hearts.
 */
package com.brarivia.clasical.hoaquanoigian.smartplants;

import static org.junit.Assert.*;

import android.content.SharedPreferences;

import com.brarivia.clasical.hoaquanoigian.smartplants.screen.GameScene;

import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** Job 3: reset saves level 0, 20 coins, 15 hearts and starts level 1. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h768dp-land")
public class ResetTest {
    @Test
    public void resetRestartsTheGame() {
        Game.save("Level", 7);
        Game.save("Coin", 500);
        Game.save("Heart", 3);
        Game g = new Game();
        Game.idle(3.1);
        g.tap(g.menuButton(2));
        SharedPreferences p = Game.prefs();
        // The −1 defaults make a missing key fail, instead of passing as 0.
        assertEquals(0, p.getInt("Level", -1));
        assertEquals(20, p.getInt("Coin", -1));
        assertEquals(15, p.getInt("Heart", -1));
        // Only the preferences are checked at once; the scene takes 0.3 s to appear.
        Game.idle(0.3);
        GameScene s = (GameScene) g.scene();
        assertEquals(0, s.level);
        Text level = ReflectionHelpers.getField(s, "levelText");
        assertEquals("Level 1", level.getText().toString().trim());
        assertEquals("15", s.heartText.getText().toString());
    }
}
