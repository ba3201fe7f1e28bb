/*
 * Sets up advertising and tracking when the game activity is created and leaves the AndEngine
 * scene hooks empty for MainGame to fill in. onCreate initialises AdTools, optional Tracking,
 * StartApp through q.a and AdMob, then builds an AdController from the AdTools prefix and one or
 * two AdLoaders. When a usable unit id is configured, a rewarded video ad is loaded; this activity
 * is its listener and records status and reward in fields. showPrimaryAds and showDialog post
 * their work to the UI thread through small Runnable classes.
 */
package com.brarivia.clasical.hoaquanoigian.smartplants;

import android.app.Activity;
import android.os.Bundle;

import com.brarivia.clasical.hoaquanoigian.smartplants.ads.AdController;
import com.brarivia.clasical.hoaquanoigian.smartplants.ads.AdLoader;
import com.brarivia.clasical.hoaquanoigian.smartplants.ads.AppConfig;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.ppwdplib.atools.AdTools;
import com.ppwdplib.atools.Tracking;
import com.startapp.android.publish.q;

import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.IGameInterface.OnCreateResourcesCallback;
import org.andengine.ui.IGameInterface.OnCreateSceneCallback;
import org.andengine.ui.IGameInterface.OnPopulateSceneCallback;
import org.andengine.ui.activity.BaseGameActivity;

public class BaseActivity extends BaseGameActivity implements RewardedVideoAdListener {
    /**
     * Static, set in onCreate to the most recently created instance; onDestroy does not clear it.
     */
    static Activity currentActivity;
    AdController adController;
    AdLoader primaryAds;
    /**
     * May point to the same loader as primaryAds; see onCreate.
     */
    AdLoader secondaryAds;
    /**
     * Stays null unless onCreate finds a usable rewarded unit id.
     */
    private RewardedVideoAd rewardedVideoAd;
    private String adStatus;
    private String rewardType;
    private int rewardAmount;
    private boolean rewarded;

    /**
     * Requests an ad only when none is loaded, so an ad that is already loaded is kept rather than
     * requested again.
     */
    public void loadRewardedAd() {
        if (!rewardedVideoAd.isLoaded()) {
            rewardedVideoAd.loadAd(AppConfig.rewardedAdUnitId,
                    new AdRequest.Builder().build());
        }
    }

    public void showPrimaryAds() {
        // Runs on the UI thread, so callers on the engine's threads can use it; PrimaryAdsRunnable
        // then calls primaryAds.show().
        this.runOnUiThread(new PrimaryAdsRunnable(this));
    }

    public void initAdController(Activity context) {
        int i = 0;
        String defaultPrefix = "2";
        // Worked cases: prefix " 3 " gives "3", and "9" is out of range and gives "5". A null or
        // non-numeric prefix makes trim or parseInt throw; the catch ignores it and defaultPrefix
        // stays "2".
        try {
            i = Integer.parseInt(AdTools.getPrefix().trim());
            // values outside 1..6 fall back to 5
            if (i < 1 || i > 6) {
                i = 5;
            }
            defaultPrefix = String.valueOf(i);
        } catch (Exception e) {
        }
        adController = new AdController(context, defaultPrefix, AppConfig.adKey);
    }

    public void showDialog(){
        this.runOnUiThread(new DialogRunnable(this));
    }
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentActivity = this;
        // AdTools is initialised before the getPrefix, getPrimaryType and getSecondaryType calls
        // later in this method.
        AdTools.init(this, AppConfig.toolsAppId.trim(), AppConfig.toolsAppKey.trim(), "GooglePlay", "pu");
        // Tracking starts only for a non-null, non-empty id that is not "empty" in any letter
        // case.
        if (AppConfig.trackingId != null && !AppConfig.trackingId.isEmpty() && !AppConfig.trackingId.equalsIgnoreCase("empty"))
            Tracking.init(this, AppConfig.trackingId);
        if (AdController.isStartAppEnabled()) {
            q.a(this, AppConfig.startAppDevId.trim(), AppConfig.startAppAppId.trim(), true);
        }

        // AdMob is initialised only when AdController enables it and a non-empty app id is set.
        if (AdController.isAdMobEnabled() && AppConfig.admobAppId != null && !AppConfig.admobAppId.isEmpty()) {
            MobileAds.initialize(this, AppConfig.admobAppId);
        }
        initAdController(this);
        primaryAds = new AdLoader(this, false);
        // reuse the primary loader when both ad types are the same
        if (AdTools.getSecondaryType() == AdTools.getPrimaryType()) {
            secondaryAds = primaryAds;
        } else {
            secondaryAds = new AdLoader(this, true);
        }
        // Uses the same id test as tracking; when the test fails, rewardedVideoAd stays null and
        // no listener is set.
        if (AppConfig.rewardedAdUnitId != null && !AppConfig.rewardedAdUnitId.isEmpty() && !AppConfig.rewardedAdUnitId.equalsIgnoreCase("empty")) {
            this.rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
            rewardedVideoAd.setRewardedVideoAdListener(this);
            loadRewardedAd();
        }

    }

    @Override
    public EngineOptions onCreateEngineOptions() {
        // Returns null here; MainGame overrides this with the real engine options.
        return null;
    }

    @Override
    public void onCreateResources(
            final OnCreateResourcesCallback pOnCreateResourcesCallback) {
    }

    @Override
    public void onCreateScene(final OnCreateSceneCallback pOnCreateSceneCallback) {
    }

    @Override
    protected void onDestroy() {
        if (adController != null) {
            // The ad controller is destroyed before the base activity tears down.
            adController.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPopulateScene(final Scene pScene,
                                final OnPopulateSceneCallback pOnPopulateSceneCallback) {
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        this.rewarded = true;
        // Keeps the type and amount of the latest reward and sets rewarded to true.
        this.rewardType = rewardItem.getType();
        this.rewardAmount = rewardItem.getAmount();
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Starts loading the next ad as soon as one is closed.
        loadRewardedAd();
        this.adStatus = "closed";
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        this.adStatus = "loaded";
    }

    @Override
    public void onRewardedVideoAdOpened() {
        this.adStatus = "opened";
    }

    @Override
    public void onRewardedVideoStarted() {
    }

}
