/*
 * Keeps an activity with an ad prefix and key, and answers from the ad tools' configured types
 * which networks are active. The static checks need no instance, while destroy drops the activity
 * reference.
 */
package com.brarivia.clasical.hoaquanoigian.smartplants.ads;

import android.app.Activity;

import com.ppwdplib.atools.AdTools;

/**
 * Holds the activity, the ad prefix and key while the activity lives. An ad network is enabled
 * when the ad tools name it as their primary or secondary type.
 */
public class AdController {
    private Activity context;
    private final String prefix;
    private final String key;

    public AdController(Activity context, String prefix, String key) {
        this.context = context;
        this.prefix = prefix;
        this.key = key;
    }

    public static boolean isStartAppEnabled() {
        return AdTools.getPrimaryType() == AdTools.TYPE_STARTAPP
                || AdTools.getSecondaryType() == AdTools.TYPE_STARTAPP;
    }

    public static boolean isAdMobEnabled() {
        return AdTools.getPrimaryType() == AdTools.TYPE_ADMOB
                || AdTools.getSecondaryType() == AdTools.TYPE_ADMOB;
    }

    /**
     * After this the instance holds no activity; prefix and key are final and stay.
     */
    public void destroy() {
        context = null;
    }
}
