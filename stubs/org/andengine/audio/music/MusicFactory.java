// Stand-in for AndEngine (GLES2 API): makes Music from an asset that must open (IOException otherwise).
package org.andengine.audio.music;

import android.content.Context;

import java.io.IOException;

public class MusicFactory {
    private static String sAssetBasePath = "";

    public static void setAssetBasePath(String assetBasePath) { sAssetBasePath = assetBasePath; }

    public static Music createMusicFromAsset(MusicManager musicManager, Context context, String assetPath) throws IOException {
        context.getAssets().openFd(sAssetBasePath + assetPath).close();
        return new Music();
    }
}
