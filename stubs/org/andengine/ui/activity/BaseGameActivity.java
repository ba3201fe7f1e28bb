// Stand-in for AndEngine (GLES2 API): activity that makes the engine, then the game's resources and scene, then runs the loop.
package org.andengine.ui.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import org.andengine.audio.music.MusicManager;
import org.andengine.engine.Engine;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.IGameInterface;

public abstract class BaseGameActivity extends Activity implements IGameInterface {
    // Public, not protected: the game reads it from a class that is not an activity.
    public Engine mEngine;
    private int mCreationStep;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mEngine = onCreateEngine(onCreateEngineOptions());
        // Every orientation but PORTRAIT_FIXED becomes fixed landscape in this stub, unlike
        // AndEngine, whose sensor options let the screen turn.
        setRequestedOrientation(mEngine.getEngineOptions().getScreenOrientation() == ScreenOrientation.PORTRAIT_FIXED
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // The creation chain then starts at once, still inside onCreate on the UI thread, unlike
        // AndEngine, which starts it only after the GL surface exists.
        setContentView(new RenderSurfaceView(this, mEngine));
        // Resources, then the scene (it becomes the engine's scene), then populating it, then the frame loop; each step once.
        onCreateResources(() -> {
            if (mCreationStep++ == 0) {
                onCreateScene(scene -> {
                    if (mCreationStep++ == 1) {
                        mEngine.setScene(scene);
                        onPopulateScene(scene, () -> {
                            if (mCreationStep++ == 2) {
                                mEngine.start();
                            }
                        });
                    }
                });
            }
        });
    }

    // The frame loop pauses with the activity.
    @Override
    protected void onResume() {
        super.onResume();
        if (mCreationStep > 2) {
            mEngine.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mEngine.stop();
    }

    public Engine onCreateEngine(EngineOptions engineOptions) { return new Engine(engineOptions); }
    public Engine getEngine() { return mEngine; }
    public TextureManager getTextureManager() { return mEngine.getTextureManager(); }
    public FontManager getFontManager() { return mEngine.getFontManager(); }
    public MusicManager getMusicManager() { return mEngine.getMusicManager(); }
    public VertexBufferObjectManager getVertexBufferObjectManager() { return mEngine.getVertexBufferObjectManager(); }
}
