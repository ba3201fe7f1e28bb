/*
 * Builds and shows a two-button confirmation over the given activity, with itself as the listener
 * for both buttons, so one onClick handles Yes and No by the button id.
 */
package com.brarivia.clasical.hoaquanoigian.smartplants.ads;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.brarivia.clasical.hoaquanoigian.smartplants.BaseActivity;
import com.brarivia.clasical.hoaquanoigian.smartplants.R;

/**
 * Asks whether to leave the game: Yes finishes the activity, No closes the dialog.
 */
public class ExitDialog implements DialogInterface.OnClickListener {
    private final BaseActivity activity;

    public ExitDialog(BaseActivity activity) {
        this.activity = activity;
    }

    public void show() {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.exit_title)
                .setMessage(R.string.exit_message)
                .setPositiveButton(R.string.exit_yes, this)
                .setNegativeButton(R.string.exit_no, this)
                .show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is closed for either button; only BUTTON_POSITIVE goes on to finish the
        // activity, and any other id just closes it.
        dialog.dismiss();
        if (which == DialogInterface.BUTTON_POSITIVE) {
            activity.finish();
        }
    }
}
