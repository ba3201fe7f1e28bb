package com.brarivia.clasical.hoaquanoigian.smartplants.screen;

import com.brarivia.clasical.hoaquanoigian.smartplants.base.BaseScene;
import com.brarivia.clasical.hoaquanoigian.smartplants.scene.SceneType;

/**
 * Loading scene. disposeScene detaches all children, including the image added in init.
 */
public class LoadingScene extends BaseScene {

	@Override
	public void init() {
		addLoadingImage();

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
	 * The loading image uses pauseRegion and is drawn with dithering through LoadingSprite.
	 */
	public void addLoadingImage() {
		attachChild(new LoadingSprite(this,0, 0, resources.pauseRegion, vertexBufferManager));
	}
}
