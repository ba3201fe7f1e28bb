// Stand-in for AndEngine (GLES2 API): a texture of a given size whose load state is kept.
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

public class BitmapTextureAtlas implements ITexture {
    private final int mWidth, mHeight;
    private boolean mLoaded;

    public BitmapTextureAtlas(TextureManager textureManager, int width, int height, TextureOptions textureOptions) {
        mWidth = width;
        mHeight = height;
    }

    @Override public int getWidth() { return mWidth; }
    @Override public int getHeight() { return mHeight; }
    /**
     * Only sets a flag in this stub, unlike AndEngine, where load hands the texture to its
     * TextureManager for upload.
     */
    @Override public void load() { mLoaded = true; }
    @Override public void unload() { mLoaded = false; }
    @Override public boolean isLoaded() { return mLoaded; }
}
