/*
 * Public static, non-final strings: whatever value is assigned before start-up is what the reader
 * sees, and nothing here checks or validates them.
 */
package com.brarivia.clasical.hoaquanoigian.smartplants.ads;

/**
 * Ad and tracking settings read by BaseActivity. The ids are placeholders: no ad network serves
 * them here.
 */
public class AppConfig {
    public static String adKey = "smartplants-ad-key";
    public static String toolsAppId = "smartplants-tools-app";
    public static String toolsAppKey = "smartplants-tools-key";
    public static String trackingId = "smartplants-tracking";
    public static String startAppDevId = "smartplants-startapp-dev";
    public static String startAppAppId = "smartplants-startapp-app";
    public static String admobAppId = "smartplants-admob-app";
    // Must not be empty: GameScene.onWin reloads the rewarded ad, which exists only when this is set.
    public static String rewardedAdUnitId = "smartplants-rewarded-unit";
}
