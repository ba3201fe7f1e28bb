/*
 * Sprite for the splash scene that keeps a reference to its owning SplashScene and draws its
 * texture region with OpenGL dithering on.
 */
package com.brarivia.clasical.hoaquanoigian.smartplants.screen;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class SplashSprite extends Sprite {
    final SplashScene owner;

    SplashSprite(SplashScene splashScene, float x, float y, ITextureRegion region, VertexBufferObjectManager vertexBufferObjectManager) {
        super(x, y, region, vertexBufferObjectManager);
        this.owner = splashScene;
    }

    @Override
    protected void preDraw(GLState glState, Camera camera) {
        super.preDraw(glState, camera);
        // Turned on after the base preDraw has set up the draw state, so it applies to this
        // sprite's draw.
        glState.enableDither();
    }
}
