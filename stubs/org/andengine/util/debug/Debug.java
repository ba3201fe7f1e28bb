// Stand-in for AndEngine (GLES2 API): error logging through android.util.Log.
package org.andengine.util.debug;

import android.util.Log;

public class Debug {
    public static void e(String message) { Log.e("AndEngine", message); }
    public static void e(Throwable throwable) { Log.e("AndEngine", String.valueOf(throwable.getMessage()), throwable); }
}
