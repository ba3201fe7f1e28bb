// Stand-in for AndEngine (GLES2 API): loads a TTF asset as a Font of the given size.
package org.andengine.opengl.font;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import java.io.InputStream;

import org.andengine.opengl.texture.ITexture;

public class FontFactory {
    private static String sAssetBasePath = "";

    public static void setAssetBasePath(String assetBasePath) { sAssetBasePath = assetBasePath; }

    // A missing asset throws Android's own RuntimeException; the metrics are read from the same file.
    public static Font createFromAsset(FontManager fontManager, ITexture texture, AssetManager assetManager, String assetPath, float size, boolean antiAlias, int color) {
        // The font manager and the colour go unused in this stub, unlike AndEngine, which
        // registers the font and draws its glyphs in that colour.
        String path = sAssetBasePath + assetPath;
        Typeface.createFromAsset(assetManager, path);
        try (InputStream in = assetManager.open(path)) {
            return new Font(texture, java.awt.Font.createFont(java.awt.Font.TRUETYPE_FONT, in).deriveFont(size), antiAlias);
        } catch (Exception e) {
            throw new RuntimeException("Could not read the font asset '" + path + "'", e);
        }
    }
}
