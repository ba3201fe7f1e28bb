// Stand-in for AndEngine (GLES2 API): engine settings; BaseGameActivity applies the orientation.
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.IResolutionPolicy;

public class EngineOptions {
    private final ScreenOrientation mScreenOrientation;
    private final Camera mCamera;
    private final AudioOptions mAudioOptions = new AudioOptions();
    private WakeLockOptions mWakeLockOptions;

    /**
     * fullscreen and the resolution policy are dropped here, while AndEngine's EngineOptions keeps
     * both.
     */
    public EngineOptions(boolean fullscreen, ScreenOrientation screenOrientation, IResolutionPolicy resolutionPolicy, Camera camera) {
        mScreenOrientation = screenOrientation;
        mCamera = camera;
    }

    public ScreenOrientation getScreenOrientation() { return mScreenOrientation; }
    public Camera getCamera() { return mCamera; }
    public AudioOptions getAudioOptions() { return mAudioOptions; }
    public EngineOptions setWakeLockOptions(WakeLockOptions wakeLockOptions) { mWakeLockOptions = wakeLockOptions; return this; }
}
