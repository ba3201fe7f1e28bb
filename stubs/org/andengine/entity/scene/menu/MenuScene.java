// Stand-in for AndEngine (GLES2 API): a scene made for a camera, used here as an overlay child scene.
package org.andengine.entity.scene.menu;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;

public class MenuScene extends Scene {
    /**
     * The camera is ignored in this stub, unlike AndEngine, where MenuScene is a CameraScene that
     * keeps it.
     */
    public MenuScene(Camera camera) {
    }
}
