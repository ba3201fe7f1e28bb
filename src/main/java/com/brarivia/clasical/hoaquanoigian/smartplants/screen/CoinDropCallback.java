/*
 * Timer callback that relaunches the scene's single FallingCoin, resetting its visibility and
 * collected flag so the touch handler accepts it again.
 */
package com.brarivia.clasical.hoaquanoigian.smartplants.screen;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.MoveModifier;

/**
 * Every 10 s, shows the coin, marks it uncollected and drops it over 3 s from y 0 to targetY at a
 * fixed x.
 */
class CoinDropCallback implements ITimerCallback {
	final GameScene gameScene;

	private final float startX;
	private final float targetY;

	CoinDropCallback(GameScene gameScene,float startX,float targetY) {
		this.gameScene = gameScene;
		this.startX=startX;
		this.targetY=targetY;
	}

	public void onTimePassed(final TimerHandler pTimerHandler) {
		gameScene.fallingCoin.setVisible(true);
		gameScene.fallingCoin.collected = false;
		// The x is startX at both ends of the move, so the coin falls straight down.
		gameScene.fallingCoin.registerEntityModifier(new MoveModifier(3, startX, startX, 0, targetY));
	}
}
