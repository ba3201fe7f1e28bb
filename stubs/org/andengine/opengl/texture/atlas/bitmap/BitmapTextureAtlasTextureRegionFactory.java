// Stand-in for AndEngine (GLES2 API): makes regions from PNG assets, sized by the PNG's own header.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;

import java.io.DataInputStream;
import java.io.IOException;

import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.util.debug.Debug;

public class BitmapTextureAtlasTextureRegionFactory {
    private static String sAssetBasePath = "";

    public static void setAssetBasePath(String assetBasePath) { sAssetBasePath = assetBasePath; }

    // Placed when the atlas is built.
    public static TextureRegion createFromAsset(BuildableBitmapTextureAtlas atlas, Context context, String assetPath) {
        int[] size = readPngSize(context, sAssetBasePath + assetPath);
        TextureRegion region = new TextureRegion(atlas, 0, 0, size[0], size[1]);
        atlas.addRegion(region);
        return region;
    }

    public static TextureRegion createFromAsset(BitmapTextureAtlas atlas, Context context, String assetPath, int textureX, int textureY) {
        int[] size = readPngSize(context, sAssetBasePath + assetPath);
        return new TextureRegion(atlas, textureX, textureY, size[0], size[1]);
    }

    // Signature, then IHDR with width and height as big-endian ints at bytes 16..23; a missing or unreadable image gives 0 x 0.
    private static int[] readPngSize(Context context, String path) {
        try (DataInputStream in = new DataInputStream(context.getAssets().open(path))) {
            byte[] header = new byte[16];
            in.readFully(header);
            // Only PNG is read in this stub, unlike AndEngine, which sizes any image Android's
            // BitmapFactory decodes, JPEG for one.
            if ((header[0] & 0xFF) != 0x89 || header[1] != 'P' || header[2] != 'N' || header[3] != 'G' || header[12] != 'I' || header[15] != 'R') {
                throw new IOException("not a PNG image");
            }
            return new int[] {in.readInt(), in.readInt()};
        } catch (IOException e) {
            Debug.e("Could not read the image asset '" + path + "': " + e);
            return new int[] {0, 0};
        }
    }
}
