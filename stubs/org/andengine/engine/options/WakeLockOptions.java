// Stand-in for AndEngine (GLES2 API): how the screen is kept awake while the game runs (only stored here).
package org.andengine.engine.options;

public enum WakeLockOptions {
    SCREEN_ON
}
