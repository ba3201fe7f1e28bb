// Stand-in for AndEngine (GLES2 API): a camera that could be bounded; behaves as a plain Camera here.
package org.andengine.engine.camera;

public class BoundCamera extends Camera {
    public BoundCamera(float x, float y, float width, float height) {
        super(x, y, width, height);
    }
}
