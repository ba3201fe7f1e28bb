// Stand-in for StartApp's SDK initialisation (its entry point is named q.a): logs it, shows nothing.
package com.startapp.android.publish;

import android.app.Activity;
import android.util.Log;

public class q {
    public static void a(Activity activity, String devId, String appId, boolean returnAds) {
        Log.i("StartApp", "init " + devId + " " + appId);
    }
}
