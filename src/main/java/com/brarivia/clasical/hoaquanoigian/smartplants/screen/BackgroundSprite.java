/*
 * A sprite owned by a MainMenuScene that draws its texture region with OpenGL dithering switched
 * on and adds no touch handling of its own.
 */
package com.brarivia.clasical.hoaquanoigian.smartplants.screen;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class BackgroundSprite extends Sprite {
	final MainMenuScene owner;

	BackgroundSprite(MainMenuScene owner, float x, float y, ITextureRegion region, VertexBufferObjectManager vertexBufferObjectManager) {
		super(x, y, region, vertexBufferObjectManager);
		this.owner = owner;
	}

	@Override
	protected void preDraw(GLState glState, Camera camera) {
		super.preDraw(glState, camera);
		// Dithering is enabled after the base setup so it applies to this sprite's draw, softening
		// colour banding in gradients.
		glState.enableDither();
	}
}
