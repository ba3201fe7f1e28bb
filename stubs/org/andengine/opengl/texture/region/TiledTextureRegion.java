// Stand-in for AndEngine (GLES2 API): tiles given one by one or cut from a grid; as a region it is its first tile.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TiledTextureRegion implements ITiledTextureRegion {
    private final ITexture mTexture;
    private final ITextureRegion[] mTiles;

    public TiledTextureRegion(ITexture texture, ITextureRegion... textureRegions) {
        mTexture = texture;
        mTiles = textureRegions.clone();
    }

    // Cuts the area into columns x rows tiles, row by row, left to right.
    public static TiledTextureRegion create(ITexture texture, int textureX, int textureY, int textureWidth, int textureHeight, int columns, int rows, boolean rotated) {
        ITextureRegion[] tiles = new ITextureRegion[columns * rows];
        float tileWidth = (float) textureWidth / columns;
        float tileHeight = (float) textureHeight / rows;
        for (int i = 0; i < tiles.length; i++) {
            tiles[i] = new TextureRegion(texture, textureX + i % columns * tileWidth, textureY + i / columns * tileHeight, tileWidth, tileHeight, rotated);
        }
        return new TiledTextureRegion(texture, tiles);
    }

    @Override public int getTileCount() { return mTiles.length; }
    // The game's tiles are all TextureRegions, and it reads them as such.
    @Override public TextureRegion getTextureRegion(int tileIndex) { return (TextureRegion) mTiles[tileIndex]; }
    @Override public ITexture getTexture() { return mTexture; }
    @Override public float getTextureX() { return mTiles.length == 0 ? 0 : mTiles[0].getTextureX(); }
    @Override public float getTextureY() { return mTiles.length == 0 ? 0 : mTiles[0].getTextureY(); }
    /**
     * Always tile 0 in this stub, unlike AndEngine, whose tiled region answers for its current
     * tile index.
     */
    @Override public float getWidth() { return mTiles.length == 0 ? 0 : mTiles[0].getWidth(); }
    @Override public float getHeight() { return mTiles.length == 0 ? 0 : mTiles[0].getHeight(); }
    @Override public boolean isRotated() { return mTiles.length != 0 && mTiles[0].isRotated(); }
}
