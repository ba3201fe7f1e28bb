/*
 * A Runnable that builds a new ExitDialog for the given activity and shows it;
 * BaseActivity.showDialog runs it on the UI thread.
 */
package com.brarivia.clasical.hoaquanoigian.smartplants;

import com.brarivia.clasical.hoaquanoigian.smartplants.ads.ExitDialog;

class DialogRunnable implements Runnable {
    final BaseActivity activity;

    DialogRunnable(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ExitDialog exitDialog = new ExitDialog(activity);
        exitDialog.show();
    }
}
