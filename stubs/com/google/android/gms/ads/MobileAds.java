// Stand-in for Google Mobile Ads' MobileAds: logs its set-up and hands out a rewarded-video ad that
// never loads (there is no ad server here).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {
    public static void initialize(Context context, String appId) {
        Log.i("MobileAds", "initialize " + appId);
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        // Each call gives a new ad object here, while the real SDK hands back one shared instance.
        return new RewardedVideoAd();
    }
}
