/*
 * Tick of readyTextTimer, which grows readyText by one every 0.5 s. From scale 1 it reaches 4 on
 * the third tick; it then hides readyText, shows the level title in countdownText at scale 5 and
 * re-arms readyTimer for LevelStartCallback.
 */
package com.brarivia.clasical.hoaquanoigian.smartplants.screen;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

class LevelTitleCallback implements ITimerCallback {
	final GameScene gameScene;

	LevelTitleCallback(GameScene gameScene) {
		this.gameScene = gameScene;
	}

	public void onTimePassed(final TimerHandler pTimerHandler) {
		gameScene.readyText.setScale(gameScene.readyText.getScaleX()+1);
		if (gameScene.readyText.getScaleX()>=4) {
			gameScene.countdownText.setVisible(true);
			gameScene.countdownText.setScale(5);
			gameScene.countdownText.setText(gameScene.levelPrefix+(gameScene.level+1));
			gameScene.readyTimer.reset();
			gameScene.readyText.setVisible(false);
		} else {
			if (gameScene.level<60) {
				gameScene.readyTextTimer.reset();
			}
		}
	}
}
