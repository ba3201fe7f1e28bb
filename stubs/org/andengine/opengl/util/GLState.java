// Stand-in for AndEngine (GLES2 API): GL state switches; nothing is drawn, so they do nothing.
package org.andengine.opengl.util;

public class GLState {
    // Returns whether the state changed: never, here.
    public boolean enableDither() { return false; }
}
