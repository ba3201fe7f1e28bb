// Stand-in for AndEngine (GLES2 API): a touch in scene coordinates, with MotionEvent's action codes.
package org.andengine.input.touch;

import android.view.MotionEvent;

public class TouchEvent {
    public static final int ACTION_DOWN = MotionEvent.ACTION_DOWN;
    public static final int ACTION_UP = MotionEvent.ACTION_UP;
    public static final int ACTION_MOVE = MotionEvent.ACTION_MOVE;
    public static final int ACTION_CANCEL = MotionEvent.ACTION_CANCEL;

    private final float mX, mY;
    private final int mAction;

    private TouchEvent(float x, float y, int action) {
        mX = x;
        mY = y;
        mAction = action;
    }

    // The pointer id and the MotionEvent are not kept.
    public static TouchEvent obtain(float x, float y, int action, int pointerID, MotionEvent motionEvent) {
        // Always a new object in this stub, unlike AndEngine, which takes it from a pool that
        // recycle returns it to.
        return new TouchEvent(x, y, action);
    }

    public float getX() { return mX; }
    public float getY() { return mY; }
    public int getAction() { return mAction; }
    public boolean isActionDown() { return mAction == ACTION_DOWN; }
    public boolean isActionUp() { return mAction == ACTION_UP; }
    public boolean isActionMove() { return mAction == ACTION_MOVE; }
}
