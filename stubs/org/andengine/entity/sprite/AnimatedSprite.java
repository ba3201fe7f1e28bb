// Stand-in for AndEngine (GLES2 API): a sprite showing one tile of a tiled region, optionally cycling them.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite extends Sprite {
    private final int mTileCount;
    private int mCurrentTileIndex;
    private long mFrameDurationMs;
    private double mAnimationSeconds;

    public AnimatedSprite(float x, float y, ITiledTextureRegion tiledTextureRegion, VertexBufferObjectManager vbom) {
        super(x, y, tiledTextureRegion, vbom);
        mTileCount = tiledTextureRegion.getTileCount();
    }

    public int getCurrentTileIndex() { return mCurrentTileIndex; }
    public void setCurrentTileIndex(int index) { mCurrentTileIndex = index; }

    // Loops over all tiles from tile 0, each shown for frameDurationEach ms.
    public void animate(long frameDurationEach) {
        mFrameDurationMs = frameDurationEach;
        mAnimationSeconds = 0;
        mCurrentTileIndex = 0;
    }

    @Override
    protected void onManagedUpdate(float secondsElapsed) {
        super.onManagedUpdate(secondsElapsed);
        if (mFrameDurationMs > 0 && mTileCount > 0) {
            mAnimationSeconds += secondsElapsed;
            mCurrentTileIndex = (int) ((long) (mAnimationSeconds * 1000 / mFrameDurationMs) % mTileCount);
        }
    }
}
