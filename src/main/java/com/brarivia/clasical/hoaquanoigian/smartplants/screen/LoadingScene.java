package com.brarivia.clasical.hoaquanoigian.smartplants.screen;

import com.brarivia.clasical.hoaquanoigian.smartplants.base.BaseScene;
import com.brarivia.clasical.hoaquanoigian.smartplants.scene.SceneType;

/**
 * Splash scene. layout detaches all children, including the splash sprite added in init.
 */
public class LoadingScene extends BaseScene {

	@Override
	public void init() {
		addSplash();

	}

	@Override
	public void onBackKeyPressed() {

	}


	@Override
	public SceneType getSceneType() {
		return SceneType.SCENE_LOADING;
	}

	@Override
	public void disposeScene() {
		detachChildren();
		
	}
	/**
	 * The splash uses pauseRegion and is drawn with dithering through LoadingSprite.
	 */
	public void addSplash() {
		attachChild(new LoadingSprite(this,0, 0, resources.pauseRegion, vertexBufferManager));
	}
}
