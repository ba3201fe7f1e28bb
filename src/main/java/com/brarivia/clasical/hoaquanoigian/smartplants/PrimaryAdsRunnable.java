/*
 * A Runnable that calls show() on the activity's primaryAds; BaseActivity.showPrimaryAds runs it
 * on the UI thread.
 */
package com.brarivia.clasical.hoaquanoigian.smartplants;

class PrimaryAdsRunnable implements Runnable {
    final BaseActivity activity;

    PrimaryAdsRunnable(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.primaryAds.show();
    }
}
