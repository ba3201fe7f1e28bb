/*
 * Runs the launch, exit dialog and level start under the vi qualifier. The splash and main menu
 * art must load at 1024 wide. Back on the menu raises a dialog with a Vietnamese title, message
 * and yes/no labels, and No closes it. Menu button 1 then opens a level whose label and lose text
 * are Vietnamese.
 */
package com.brarivia.clasical.hoaquanoigian.smartplants;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.KeyEvent;

import com.brarivia.clasical.hoaquanoigian.smartplants.scene.GameResources;
import com.brarivia.clasical.hoaquanoigian.smartplants.screen.GameScene;

import java.util.Locale;

import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

/** Job 16: with device language vi the _vi art loads and the dialog and level texts are Vietnamese. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "vi-w1024dp-h768dp-land")
public class VietnameseTest {
    @Test
    public void vietnameseTexts() {
        // Checks that the qualifier set the default language to vi; otherwise the text checks
        // below would prove nothing.
        assertEquals("vi", Locale.getDefault().getLanguage());
        Game g = new Game();
        assertEquals(1024, GameResources.getInstance().splashRegion.getWidth(), 0);
        Game.idle(3.1);
        // The menu region is checked only after the 3.1 s splash, when the menu has been shown.
        assertEquals(1024, GameResources.getInstance().mainScreenRegion.getWidth(), 0);
        g.activity.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Thông báo", shadowOf(d).getTitle().toString());
        assertEquals("Bạn muốn thoát trò chơi!", shadowOf(d).getMessage().toString());
        assertEquals("Có", d.getButton(BUTTON_POSITIVE).getText().toString());
        assertEquals("Không", d.getButton(BUTTON_NEGATIVE).getText().toString());
        d.getButton(BUTTON_NEGATIVE).performClick();
        // 0.1 s lets the dismissal take effect before menu button 1 is tapped.
        Game.idle(0.1);
        g.tap(g.menuButton(1));
        Game.idle(0.3);
        GameScene s = (GameScene) g.scene();
        Text level = ReflectionHelpers.getField(s, "levelText");
        // Level 0 is labelled Màn 1, counting from one like Level 1 in English.
        assertEquals("Màn 1", level.getText().toString().trim());
        assertEquals("Bạn đã thua", s.loseText.getText().toString());
    }
}
