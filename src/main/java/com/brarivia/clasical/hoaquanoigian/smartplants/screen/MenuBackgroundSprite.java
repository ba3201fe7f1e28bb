/*
 * The main menu's background sprite. It turns on GL dithering in preDraw after the superclass has
 * prepared its draw state, so the menu image is drawn with dithering on.
 */
package com.brarivia.clasical.hoaquanoigian.smartplants.screen;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class MenuBackgroundSprite extends Sprite {
	final MainMenuScene mainMenuScene;
	MenuBackgroundSprite(MainMenuScene mainMenuScene,float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.mainMenuScene = mainMenuScene;
	}

	@Override
	protected void preDraw(GLState pGLState, Camera pCamera) {
		super.preDraw(pGLState, pCamera);
        pGLState.enableDither();
	}	
}
