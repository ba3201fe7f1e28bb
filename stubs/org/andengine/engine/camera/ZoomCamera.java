// Stand-in for AndEngine (GLES2 API): a camera that could zoom; behaves as a plain Camera here.
package org.andengine.engine.camera;

public class ZoomCamera extends BoundCamera {
    public ZoomCamera(float x, float y, float width, float height) {
        super(x, y, width, height);
    }
}
