/*
 * Timer callback that sends the player from GameScene back to the menu. It passes the scene's
 * engine to the shared SceneManager and keeps no state besides the scene reference.
 */
package com.brarivia.clasical.hoaquanoigian.smartplants.screen;

import com.brarivia.clasical.hoaquanoigian.smartplants.scene.SceneManager;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

/**
 * Repeating callback from startAutoReturn. Each tick calls loadMenuScene.
 */
class ReturnMenuCallback implements ITimerCallback {
	final GameScene gameScene;
	ReturnMenuCallback(GameScene gameScene) {
		this.gameScene = gameScene;
	}

	public void onTimePassed(final TimerHandler pTimerHandler) {
		SceneManager.getInstance().loadMenuScene(gameScene.engine);
	}

}
