package com.brarivia.clasical.hoaquanoigian.smartplants.screen;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Sprite that turns on GL dithering before each draw, to smooth colour banding on the loading
 * image.
 */
class LoadingSprite extends Sprite {
	final LoadingScene loadingScene;
	LoadingSprite(LoadingScene loadingScene,float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.loadingScene = loadingScene;
	}

	@Override
	protected void preDraw(GLState pGLState, Camera pCamera) {
		super.preDraw(pGLState, pCamera);
        pGLState.enableDither();
	}
}
