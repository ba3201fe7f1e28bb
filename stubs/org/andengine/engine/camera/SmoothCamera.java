// Stand-in for AndEngine (GLES2 API): a camera that could move smoothly; behaves as a plain Camera here.
package org.andengine.engine.camera;

public class SmoothCamera extends ZoomCamera {
    public SmoothCamera(float x, float y, float width, float height, float maxVelocityX, float maxVelocityY, float maxZoomFactorChange) {
        super(x, y, width, height);
    }
}
