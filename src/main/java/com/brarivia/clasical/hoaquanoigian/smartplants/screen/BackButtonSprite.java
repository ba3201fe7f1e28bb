package com.brarivia.clasical.hoaquanoigian.smartplants.screen;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class BackButtonSprite extends Sprite {
	final MainMenuScene owner;

	BackButtonSprite(MainMenuScene owner, float x, float y, ITextureRegion region, VertexBufferObjectManager vertexBufferObjectManager) {
		super(x, y, region, vertexBufferObjectManager);
		this.owner = owner;
	}

	@Override
	public boolean onAreaTouched(TouchEvent touchEvent, float touchAreaLocalX, float touchAreaLocalY) {
		// This runs for every touch event, not just the down event. A single tap therefore calls
		// onBackKeyPressed more than once: down, any moves, then up.
		this.owner.onBackKeyPressed();
		return super.onAreaTouched(touchEvent, touchAreaLocalX, touchAreaLocalY);
	}

	@Override
	protected void preDraw(GLState glState, Camera camera) {
		super.preDraw(glState, camera);
		glState.enableDither();
	}
}
