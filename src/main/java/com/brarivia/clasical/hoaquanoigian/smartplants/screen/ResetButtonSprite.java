/*
 * A main-menu button that, on finger-down, overwrites the saved progress in the owning scene's
 * preferences with starting values and then loads the game scene through the SceneManager
 * singleton.
 */
package com.brarivia.clasical.hoaquanoigian.smartplants.screen;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import com.brarivia.clasical.hoaquanoigian.smartplants.scene.SceneManager;

class ResetButtonSprite extends Sprite {
	final MainMenuScene owner;

	ResetButtonSprite(MainMenuScene owner, float x, float y, ITextureRegion region, VertexBufferObjectManager vertexBufferObjectManager) {
		super(x, y, region, vertexBufferObjectManager);
		this.owner = owner;
	}

	@Override
	public boolean onAreaTouched(TouchEvent touchEvent, float touchAreaLocalX, float touchAreaLocalY) {
		boolean handled;
		if (touchEvent.isActionDown()) {
			this.setScale(1.1F);
			// The new editor is stored on the owner, replacing any editor it held before.
			this.owner.prefsEditor = this.owner.prefs.edit();
			this.owner.prefsEditor.putInt("Level", 0);
			this.owner.prefsEditor.putInt("Coin", 20);
			this.owner.prefsEditor.putInt("Heart", 15);
			// commit writes synchronously, so the reset values are in storage before loadGameScene
			// runs on the next line.
			this.owner.prefsEditor.commit();
			SceneManager.getInstance().loadGameScene(this.owner.engine);
			handled = true;
		} else {
			// Non-down events fall back to the base Sprite handling.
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
