package com.brarivia.clasical.hoaquanoigian.smartplants;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import com.ppwdplib.atools.AdTools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/** Job 15: the ad SDKs start, both loaders and the rewarded ad, showAds; the prefix rule. */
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
        shadowOf(getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("AdTools").stream().anyMatch(l -> l.msg.startsWith("showInterstitial 1")));
        String[][] cases = {{"1", "1"}, {"6", "6"}, {"0", "5"}, {"7", "5"}, {"abc", "2"}, {"", "2"}};
        for (String[] c : cases) {
            AdTools.prefix = c[0];
            a.initAdController(a);
            assertEquals(c[0], c[1], ReflectionHelpers.getField(a.adController, "prefix"));
        }
    }
}
