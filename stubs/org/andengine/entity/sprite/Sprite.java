// Stand-in for AndEngine (GLES2 API): an entity sized by its texture region.
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends Entity {
    public Sprite(float x, float y, ITextureRegion textureRegion, VertexBufferObjectManager vbom) {
        super(x, y);
        setWidth(textureRegion.getWidth());
        setHeight(textureRegion.getHeight());
    }
}
