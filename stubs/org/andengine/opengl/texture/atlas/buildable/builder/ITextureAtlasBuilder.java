// Stand-in for AndEngine (GLES2 API): lays out an atlas's regions, or fails with TextureAtlasBuilderException.
package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.List;

import org.andengine.opengl.texture.region.TextureRegion;

public interface ITextureAtlasBuilder<S, T> {
    void build(int atlasWidth, int atlasHeight, List<TextureRegion> regions) throws TextureAtlasBuilderException;

    class TextureAtlasBuilderException extends Exception {
        public TextureAtlasBuilderException(String message) {
            super(message);
        }
    }
}
