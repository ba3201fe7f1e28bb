/*
 * Shows interstitials through the ad tools for one ad type, fixed when the loader is built, so a
 * later change to the tools' primary or secondary type does not reach an existing loader.
 */
package com.brarivia.clasical.hoaquanoigian.smartplants.ads;

import android.app.Activity;

import com.ppwdplib.atools.AdTools;

/**
 * Interstitials of the ad tools' primary type, or of their secondary type when secondary is true.
 */
public class AdLoader {
    private final Activity activity;
    private final int type;

    public AdLoader(Activity activity, boolean secondary) {
        this.activity = activity;
        this.type = secondary ? AdTools.getSecondaryType() : AdTools.getPrimaryType();
    }

    public void show() {
        AdTools.showInterstitial(activity, type);
    }
}
