// Stand-in for AndEngine (GLES2 API): a rectangle of a texture, maybe stored rotated.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TextureRegion implements ITextureRegion {
    private final ITexture mTexture;
    private final float mWidth, mHeight;
    private final boolean mRotated;
    private float mTextureX, mTextureY;

    public TextureRegion(ITexture texture, float textureX, float textureY, float width, float height) {
        this(texture, textureX, textureY, width, height, false);
    }

    public TextureRegion(ITexture texture, float textureX, float textureY, float width, float height, boolean rotated) {
        mTexture = texture;
        mTextureX = textureX;
        mTextureY = textureY;
        mWidth = width;
        mHeight = height;
        mRotated = rotated;
    }

    @Override public ITexture getTexture() { return mTexture; }
    @Override public float getTextureX() { return mTextureX; }
    @Override public float getTextureY() { return mTextureY; }
    /**
     * Gives the stored width even for a rotated region, unlike AndEngine, which swaps width and
     * height when the region is rotated.
     */
    @Override public float getWidth() { return mWidth; }
    @Override public float getHeight() { return mHeight; }
    @Override public boolean isRotated() { return mRotated; }
    public void setTexturePosition(float textureX, float textureY) { mTextureX = textureX; mTextureY = textureY; }
}
