// Stand-in for AndEngine (GLES2 API): a sequence of regions (tiles); as a region it is its first tile.
package org.andengine.opengl.texture.region;

public interface ITiledTextureRegion extends ITextureRegion {
    int getTileCount();
    ITextureRegion getTextureRegion(int tileIndex);
}
