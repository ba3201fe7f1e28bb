// Stand-in for AndEngine (GLES2 API): something updated once per frame with the elapsed seconds.
package org.andengine.engine.handler;

public interface IUpdateHandler {
    void onUpdate(float secondsElapsed);
    void reset();
}
