// Stand-in for AndEngine (GLES2 API): the content view; draws nothing and passes its touches to the engine.
package org.andengine.opengl.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.Engine;

public class RenderSurfaceView extends View {
    private final Engine mEngine;

    public RenderSurfaceView(Context context, Engine engine) {
        super(context);
        mEngine = engine;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mEngine.onTouch(this, event);
    }
}
