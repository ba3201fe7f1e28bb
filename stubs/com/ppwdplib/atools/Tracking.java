// Stand-in for the ad tools' tracking: logs its set-up, sends nothing.
package com.ppwdplib.atools;

import android.content.Context;
import android.util.Log;

public class Tracking {
    public static void init(Context context, String trackingId) {
        Log.i("Tracking", "init " + trackingId);
    }
}
