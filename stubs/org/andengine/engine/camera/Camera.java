// Stand-in for AndEngine (GLES2 API): the visible scene area; only its size is used here.
package org.andengine.engine.camera;

public class Camera {
    private final float mWidth, mHeight;

    /**
     * x and y are ignored here, while AndEngine's Camera keeps them as its origin.
     */
    public Camera(float x, float y, float width, float height) {
        mWidth = width;
        mHeight = height;
    }

    public float getWidth() { return mWidth; }
    public float getHeight() { return mHeight; }
}
