/*
 * Opens the exit dialog twice from the main menu. The first time is through menu button 3, which
 * checks the English title, message and Yes/No labels; its No button closes it and leaves the menu
 * and activity running. The second time is through the Back key sent to the activity's onKeyDown,
 * and its Yes button makes the activity finish.
 */
package com.brarivia.clasical.hoaquanoigian.smartplants;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.KeyEvent;

import com.brarivia.clasical.hoaquanoigian.smartplants.screen.MainMenuScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** Job 4: Back on the menu asks to leave; No keeps the menu, Yes finishes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h768dp-land")
public class LeaveTest {
    @Test
    public void backAsksBeforeLeaving() {
        Game g = new Game();
        // 3.1 s gets past the 3 s splash, so the menu buttons exist before the tap.
        Game.idle(3.1);
        g.tap(g.menuButton(3));
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d.isShowing());
        assertEquals("Notice", shadowOf(d).getTitle().toString());
        assertEquals("Do you want exit!", shadowOf(d).getMessage().toString());
        assertEquals("Yes", d.getButton(BUTTON_POSITIVE).getText().toString());
        assertEquals("No", d.getButton(BUTTON_NEGATIVE).getText().toString());
        d.getButton(BUTTON_NEGATIVE).performClick();
        // The 0.1 s idle lets the click take effect before the dialog and scene are checked.
        Game.idle(0.1);
        assertFalse(d.isShowing());
        assertTrue(g.scene() instanceof MainMenuScene);
        assertFalse(g.activity.isFinishing());
        g.activity.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        AlertDialog k = ShadowAlertDialog.getLatestAlertDialog();
        // assertNotSame shows Back builds a new dialog instead of showing the dismissed one again.
        assertNotSame(d, k);
        assertTrue(k.isShowing());
        k.getButton(BUTTON_POSITIVE).performClick();
        Game.idle(0.1);
        assertTrue(g.activity.isFinishing());
    }
}
