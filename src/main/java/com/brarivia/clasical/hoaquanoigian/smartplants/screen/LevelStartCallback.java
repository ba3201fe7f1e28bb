/*
 * Tick of the one-shot 0.5 s readyTimer. It shrinks countdownText by one and re-arms the timer
 * until the scale hits exactly 1 (5, 4, 3, 2, 1, about 2 s). It then hides the text, restores the
 * spawn timer to 20 s repeating and calls startLevel.
 */
package com.brarivia.clasical.hoaquanoigian.smartplants.screen;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

class LevelStartCallback implements ITimerCallback {
	final GameScene gameScene;
	LevelStartCallback(GameScene gameScene) {
		this.gameScene = gameScene;
	}

	public void onTimePassed(final TimerHandler pTimerHandler) {

		gameScene.countdownText.setScale(gameScene.countdownText.getScaleX()-1);
		if (gameScene.countdownText.getScaleX()==1) {
			gameScene.countdownText.setVisible(false);
			if (gameScene.spawnTimer!=null) {
				gameScene.spawnTimer.setTimerSeconds(20f);
				gameScene.spawnTimer.setAutoReset(true);
			}
			gameScene.startLevel();
		} else {
			gameScene.readyTimer.reset();
		}

	}
}
