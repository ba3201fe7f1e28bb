/*
 * Runs the game on AndEngine, with a full-screen landscape 1024 by 768 camera stretched over the
 * screen and an engine capped at 60 updates a second. AndEngine calls onCreateEngineOptions,
 * onCreateEngine, onCreateResources, onCreateScene and onPopulateScene in that order. The camera
 * built first is handed to GameResources, the splash scene is shown, and a 3-second timer then
 * creates the menu. Pause and resume stop and restart sound, music and a partial wake lock.
 */
package com.brarivia.clasical.hoaquanoigian.smartplants;

import android.os.Bundle;
import android.os.PowerManager;
import android.view.KeyEvent;

import com.brarivia.clasical.hoaquanoigian.smartplants.scene.GameResources;
import com.brarivia.clasical.hoaquanoigian.smartplants.scene.SceneManager;

import org.andengine.engine.Engine;
import org.andengine.engine.LimitedFPSEngine;
import org.andengine.engine.camera.SmoothCamera;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.IGameInterface.OnCreateResourcesCallback;
import org.andengine.ui.IGameInterface.OnCreateSceneCallback;
import org.andengine.ui.IGameInterface.OnPopulateSceneCallback;

public class MainGame extends BaseActivity {
    /**
     * Virtual screen size in scene units; GameBoard places its menu button and shovel card from
     * these values.
     */
    public static int cameraWidth = 1024;
    public static int cameraHeight = 768;

    /**
     * Update cap handed to LimitedFPSEngine.
     */
    public static int frameRate = 60;
    private SmoothCamera camera;
    private GameResources resources;
    private PowerManager powerManager;
    private PowerManager.WakeLock wakeLock;
    public void showAds() {
        super.showPrimaryAds();
    }

    public void exitGame() {
        showDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        // Created once here; onResume acquires it and onPause releases it, so it is held from
        // resume to pause.
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, this.getClass().getName());
    }

    @Override
    public Engine onCreateEngine(final EngineOptions engineOptions) {
        return new LimitedFPSEngine(engineOptions, frameRate);

    }

    @Override
    public EngineOptions onCreateEngineOptions() {
        // Kept in a field because onCreateResources, which runs later, passes it to
        // GameResources.init.
        camera = new SmoothCamera(0, 0, cameraWidth, cameraHeight, 0, 0, 1);
        // FillResolutionPolicy stretches the 1024 by 768 view over the whole screen, so the aspect
        // ratio is not kept on screens of other shapes.
        EngineOptions engineOptions = new EngineOptions(true,
                ScreenOrientation.LANDSCAPE_FIXED, new FillResolutionPolicy(),
                camera);
        engineOptions.getAudioOptions().setNeedsMusic(true).setNeedsSound(true);
        // SCREEN_ON keeps the display lit while the engine runs, in addition to the partial wake
        // lock.
        engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);


        return engineOptions;
    }

    @Override
    public void onCreateResources(
            final OnCreateResourcesCallback pCallback) {
        // Must finish before any BaseScene is built, because BaseScene's fields read from
        // GameResources; the finished callback then lets AndEngine move on to onCreateScene.
        GameResources.init(mEngine, this, camera,
                getVertexBufferObjectManager());
        resources = GameResources.getInstance();
        pCallback.onCreateResourcesFinished();
    }

    @Override
    public void onCreateScene(final OnCreateSceneCallback pCallback) {
        // Only the splash scene is made here. The menu is created by the 3-second timer set in
        // onPopulateScene.
        SceneManager.getInstance().createSplashScene(pCallback);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the process after normal teardown, so static state such as cameraWidth and
        // BaseActivity.currentActivity starts fresh on the next launch.
        System.exit(0);
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // Back routes to the current scene's onBackKeyPressed, which needs a current scene. The
        // base onKeyDown is never called, and false is returned for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            SceneManager.getInstance().getCurrentScene().onBackKeyPressed();
        }
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The null checks cover pauses that happen while the sound manager or the music is not
        // set.
        if (GameResources.getInstance().soundManager != null)
            GameResources.getInstance().soundManager.soundPool
                    .autoPause();
        if (GameResources.getInstance().music != null)
            GameResources.getInstance().music.pause();
        // A failed release is printed rather than thrown, so the pause still completes.
        try {
            wakeLock.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPopulateScene(final Scene pScene,
                                final OnPopulateSceneCallback pCallback) {
        // One-shot 3-second timer; its callback unregisters itself and creates the menu.
        mEngine.registerUpdateHandler(new TimerHandler(3, new SplashTimerCallback
                (this)));
        // Signals AndEngine that populating is done; the timer registered above keeps running
        // after this.
        pCallback.onPopulateSceneFinished();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (GameResources.getInstance().soundManager != null)
            GameResources.getInstance().soundManager.soundPool
                    .autoResume();
        if (GameResources.getInstance().music != null)
            GameResources.getInstance().music.resume();
        try {
            // Paired with the release in onPause; a failure is only printed.
            wakeLock.acquire();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
