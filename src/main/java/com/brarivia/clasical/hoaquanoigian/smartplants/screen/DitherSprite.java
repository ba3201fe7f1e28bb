/*
 * The background sprite of GameScene, attached and registered as a touch area by addBackground. It
 * turns on GL dithering in preDraw after the superclass has set up its draw state, so dithering is
 * on while the background image is drawn.
 */
package com.brarivia.clasical.hoaquanoigian.smartplants.screen;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class DitherSprite extends Sprite {
	final GameScene gameScene;
	DitherSprite(GameScene gameScene,float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.gameScene = gameScene;
	}

	@Override
	protected void preDraw(GLState pGLState, Camera pCamera) {
		super.preDraw(pGLState, pCamera);
        pGLState.enableDither();
	}
}
