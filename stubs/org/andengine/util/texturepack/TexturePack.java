// Stand-in for AndEngine (GLES2 API): a loaded texture pack: its sheet texture and its regions.
package org.andengine.util.texturepack;

import org.andengine.opengl.texture.ITexture;

public class TexturePack {
    private final ITexture mTexture;
    private final TexturePackTextureRegionLibrary mLibrary;

    public TexturePack(ITexture texture, TexturePackTextureRegionLibrary library) {
        mTexture = texture;
        mLibrary = library;
    }

    public ITexture getTexture() { return mTexture; }
    public TexturePackTextureRegionLibrary getTexturePackTextureRegionLibrary() { return mLibrary; }
}
