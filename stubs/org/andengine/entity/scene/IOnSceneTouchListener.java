// Stand-in for AndEngine (GLES2 API): gets the touches that no touch area of the scene took.
package org.andengine.entity.scene;

import org.andengine.input.touch.TouchEvent;

public interface IOnSceneTouchListener {
    boolean onSceneTouchEvent(Scene scene, TouchEvent sceneTouchEvent);
}
