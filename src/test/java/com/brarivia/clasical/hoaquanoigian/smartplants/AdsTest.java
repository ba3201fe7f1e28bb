/*
 * Launches MainGame under Robolectric and checks several things through logs and reflected fields.
 * Each ad service must log at start, and the primary and secondary loaders must be distinct and
 * have the expected types. showAds must reach showInterstitial, and the rewarded callbacks must
 * record status and reward and trigger one reload. Last, it checks how initAdController maps
 * AdTools.prefix.
 */
package com.brarivia.clasical.hoaquanoigian.smartplants;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.gms.ads.reward.RewardItem;
import com.ppwdplib.atools.AdTools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/** Job 15: the ad SDKs start, both loaders, the rewarded ad and its callbacks, showAds; the prefix rule. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h768dp-land")
public class AdsTest {
    @Test
    public void adsStartAndShow() {
        MainGame a = new Game().activity;
        for (String tag : new String[] {"AdTools", "Tracking", "StartApp", "MobileAds", "RewardedVideoAd"}) {
            assertFalse(tag, ShadowLog.getLogsForTag(tag).isEmpty());
        }
        assertNotSame(a.primaryAds, a.secondaryAds);
        assertEquals(AdTools.TYPE_ADMOB, (int) ReflectionHelpers.getField(a.primaryAds, "type"));
        assertEquals(AdTools.TYPE_STARTAPP, (int) ReflectionHelpers.getField(a.secondaryAds, "type"));
        a.showAds();
        // showAds may post its work, so the main looper is drained before the logs are read.
        shadowOf(getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("AdTools").stream().anyMatch(l -> l.msg.startsWith("showInterstitial 1")));
        // Counting the log lines first lets the test prove that closing the ad adds exactly one
        // more.
        int loads = ShadowLog.getLogsForTag("RewardedVideoAd").size();
        a.onRewarded(new RewardItem() {
            public String getType() { return "coins"; }
            public int getAmount() { return 5; }
        });
        a.onRewardedVideoAdClosed();
        assertEquals("closed", ReflectionHelpers.getField(a, "adStatus"));
        assertEquals("coins", ReflectionHelpers.getField(a, "rewardType"));
        assertEquals(5, (int) ReflectionHelpers.getField(a, "rewardAmount"));
        assertEquals(loads + 1, ShadowLog.getLogsForTag("RewardedVideoAd").size());
        // Each pair is an input and its expected prefix: 1 and 6 are kept, 0 and 7 become 5, and
        // text that is not a number becomes 2.
        String[][] cases = {{"1", "1"}, {"6", "6"}, {"0", "5"}, {"7", "5"}, {"abc", "2"}, {"", "2"}};
        for (String[] c : cases) {
            AdTools.prefix = c[0];
            a.initAdController(a);
            assertEquals(c[0], c[1], ReflectionHelpers.getField(a.adController, "prefix"));
        }
    }
}
