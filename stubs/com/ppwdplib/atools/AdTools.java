// Stand-in for the ad tools library: AdMob is the primary ad type, StartApp the secondary, there
// is no prefix (only a test sets one), and an interstitial is never shown (there is no ad server
// here); calls are logged.
package com.ppwdplib.atools;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class AdTools {
    public static final int TYPE_ADMOB = 1;
    public static final int TYPE_STARTAPP = 2;

    public static void init(Context context, String appId, String appKey, String store, String channel) {
        Log.i("AdTools", "init " + appId + " " + store + " " + channel);
    }

    public static String prefix = "";

    public static String getPrefix() {
        return prefix;
    }

    public static int getPrimaryType() {
        return TYPE_ADMOB;
    }

    public static int getSecondaryType() {
        return TYPE_STARTAPP;
    }

    public static void showInterstitial(Activity activity, int type) {
        Log.i("AdTools", "showInterstitial " + type + ": no ad to show");
    }
}
