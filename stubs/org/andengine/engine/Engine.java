// Stand-in for AndEngine (GLES2 API): runs update frames on the main looper and hands touches to the scene.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import org.andengine.audio.music.MusicManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Engine {
    private final EngineOptions mEngineOptions;
    private final long mFrameMillis;
    private final TextureManager mTextureManager = new TextureManager();
    private final FontManager mFontManager = new FontManager();
    private final MusicManager mMusicManager = new MusicManager();
    private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
    private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<>();
    private final ArrayList<Runnable> mRunnables = new ArrayList<>();
    /**
     * Frames, queued runnables and touches all run on the main looper here, not on a separate
     * update thread as in AndEngine.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mFrame = this::onFrame;
    private Scene mScene;
    private boolean mRunning;
    private long mLastMillis;

    public Engine(EngineOptions engineOptions) {
        // Without a given rate this stub still ticks 60 times a second, while AndEngine's plain
        // Engine updates as fast as frames are drawn.
        this(engineOptions, 60);
    }

    Engine(EngineOptions engineOptions, int framesPerSecond) {
        mEngineOptions = engineOptions;
        // Whole milliseconds: 60 per second gives 16 ms, and each delay starts after the frame's
        // work, so the real rate differs from the one asked.
        mFrameMillis = 1000 / framesPerSecond;
    }

    public EngineOptions getEngineOptions() { return mEngineOptions; }
    public Camera getCamera() { return mEngineOptions.getCamera(); }
    public TextureManager getTextureManager() { return mTextureManager; }
    public FontManager getFontManager() { return mFontManager; }
    public MusicManager getMusicManager() { return mMusicManager; }
    public VertexBufferObjectManager getVertexBufferObjectManager() { return mVertexBufferObjectManager; }
    public Scene getScene() { return mScene; }
    public void setScene(Scene scene) { mScene = scene; }
    public void registerUpdateHandler(IUpdateHandler handler) { mUpdateHandlers.add(handler); }
    public void unregisterUpdateHandler(IUpdateHandler handler) { mUpdateHandlers.remove(handler); }
    // Runs at the start of the next frame.
    public void runOnUpdateThread(Runnable runnable) { mRunnables.add(runnable); }

    public void start() {
        if (!mRunning) {
            mRunning = true;
            mLastMillis = SystemClock.uptimeMillis();
            postFrame();
        }
    }

    public void stop() {
        mRunning = false;
        mHandler.removeCallbacks(mFrame);
    }

    // One frame: queued runnables, the engine's update handlers, then the scene; then the next frame is posted.
    private void onFrame() {
        long now = SystemClock.uptimeMillis();
        float secondsElapsed = (now - mLastMillis) / 1000f;
        mLastMillis = now;
        Runnable[] runnables = mRunnables.toArray(new Runnable[0]);
        mRunnables.clear();
        for (Runnable runnable : runnables) {
            runnable.run();
        }
        for (IUpdateHandler handler : mUpdateHandlers.toArray(new IUpdateHandler[0])) {
            if (mUpdateHandlers.contains(handler)) {
                handler.onUpdate(secondsElapsed);
            }
        }
        if (mScene != null) {
            mScene.onUpdate(secondsElapsed);
        }
        if (mRunning) {
            postFrame();
        }
    }

    // At most one frame is ever pending.
    private void postFrame() {
        mHandler.removeCallbacks(mFrame);
        mHandler.postDelayed(mFrame, mFrameMillis);
    }

    // View pixels to camera units (as they are while the view has no size), handed to the scene at once.
    public boolean onTouch(View view, MotionEvent motionEvent) {
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            x = x * getCamera().getWidth() / view.getWidth();
            y = y * getCamera().getHeight() / view.getHeight();
        }
        if (mScene != null) {
            mScene.onSceneTouchEvent(TouchEvent.obtain(x, y, motionEvent.getActionMasked(), 0, motionEvent));
        }
        return true;
    }
}
