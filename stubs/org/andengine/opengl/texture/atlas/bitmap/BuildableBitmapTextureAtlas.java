// Stand-in for AndEngine (GLES2 API): an atlas whose regions get their places when it is built.
package org.andengine.opengl.texture.atlas.bitmap;

import java.util.ArrayList;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;
import org.andengine.opengl.texture.region.TextureRegion;

public class BuildableBitmapTextureAtlas extends BitmapTextureAtlas {
    private final ArrayList<TextureRegion> mRegions = new ArrayList<>();

    public BuildableBitmapTextureAtlas(TextureManager textureManager, int width, int height, TextureOptions textureOptions) {
        super(textureManager, width, height, textureOptions);
    }

    void addRegion(TextureRegion region) { mRegions.add(region); }

    // Places every region added so far; throws when they do not all fit.
    public BuildableBitmapTextureAtlas build(ITextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas> builder) throws TextureAtlasBuilderException {
        builder.build(getWidth(), getHeight(), mRegions);
        return this;
    }
}
