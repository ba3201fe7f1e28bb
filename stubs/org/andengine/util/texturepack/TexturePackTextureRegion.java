// Stand-in for AndEngine (GLES2 API): a region of a texture pack's sheet, as its XML describes it.
package org.andengine.util.texturepack;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.region.TextureRegion;

public class TexturePackTextureRegion extends TextureRegion {
    public TexturePackTextureRegion(ITexture texture, int x, int y, int width, int height, boolean rotated) {
        super(texture, x, y, width, height, rotated);
    }
}
