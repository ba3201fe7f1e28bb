/*
 * A main-menu button that, on the first finger-down, enlarges itself and asks the SceneManager
 * singleton to load the game scene using the owning scene's engine.
 */
package com.brarivia.clasical.hoaquanoigian.smartplants.screen;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import com.brarivia.clasical.hoaquanoigian.smartplants.scene.SceneManager;

class PlayButtonSprite extends Sprite {
	final MainMenuScene owner;

	PlayButtonSprite(MainMenuScene owner, float x, float y, ITextureRegion region, VertexBufferObjectManager vertexBufferObjectManager) {
		super(x, y, region, vertexBufferObjectManager);
		this.owner = owner;
	}

	@Override
	public boolean onAreaTouched(TouchEvent touchEvent, float touchAreaLocalX, float touchAreaLocalY) {
		boolean handled;
		// Only the down event acts, so one tap loads the game scene once rather than again on each
		// move or up event.
		if (touchEvent.isActionDown()) {
			// Scales to 110 percent as press feedback; nothing here scales it back.
			this.setScale(1.1F);
			SceneManager.getInstance().loadGameScene(this.owner.engine);
			handled = true;
		} else {
			handled = super.onAreaTouched(touchEvent, touchAreaLocalX, touchAreaLocalY);
		}
		return handled;
	}

	@Override
	protected void preDraw(GLState glState, Camera camera) {
		super.preDraw(glState, camera);
		glState.enableDither();
	}
}
