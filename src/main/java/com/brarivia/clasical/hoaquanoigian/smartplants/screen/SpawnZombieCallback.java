/*
 * Runs on each spawnTimer tick. For every zombie due, it picks a row and a type, attaches a Zombie
 * at x 1000 and adds it to that row's lane list. It then shrinks the progress bar by one step and
 * shortens the spawn interval. Once enemiesLeft is down to 1, it stops the timer repeating instead
 * of spawning.
 */
package com.brarivia.clasical.hoaquanoigian.smartplants.screen;

import com.brarivia.clasical.hoaquanoigian.smartplants.entity.Zombie;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

class SpawnZombieCallback implements ITimerCallback {
	final GameScene gameScene;
	SpawnZombieCallback(GameScene gameScene) {
		this.gameScene = gameScene;
	}

	public void onTimePassed(final TimerHandler pTimerHandler) {
		// Integer division: with 20 total and 20 left this gives 1 + 0 = 1, and with 5 left it
		// gives 4 + 2 = 6.
		int zombiesToSpawn=gameScene.totalEnemies/gameScene.enemiesLeft+(gameScene.totalEnemies-10)/gameScene.enemiesLeft;
		for (int i = 0; i < zombiesToSpawn; i++) {
			int y = gameScene.random.nextInt(7);
			if (gameScene.enemiesLeft>1) {
				int randomType;
				do {
					randomType = gameScene.random.nextInt(gameScene.typeCount);
				} while (gameScene.typeRemaining[randomType]<0);
				if (gameScene.enemiesLeft==gameScene.totalEnemies) {
					gameScene.resources.soundManager.playSound("awooga.ogg");
					gameScene.spawnTimer.setTimerSeconds(15f);
				}
				// The first three spawns always use type 0.
				if(gameScene.enemiesLeft>=gameScene.totalEnemies-2){
					randomType = 0;
				}
				gameScene.enemiesLeft--;
				gameScene.typeRemaining[randomType]--;
				gameScene.progressBar.setWidth(gameScene.progressBar.getWidth()-gameScene.progressStep);
				gameScene.progressIcon.setX(gameScene.progressIcon.getX()-gameScene.progressStep);
				// Row draws run 0-6 and are clamped here, so row 4 gets three of seven draws.
				if (y>4) {
					y=4;
				}

				Zombie zombie = new Zombie(1000, y * 110 + 80-20, y,gameScene, randomType);
				gameScene.attachChild(zombie);
				gameScene.laneLists[y].add(zombie);
				
				if (gameScene.spawnTimer.getTimerSeconds()==10f) {
					gameScene.speedFactor=gameScene.speedFactor-(gameScene.speedFactor/2f);
				}
				if (gameScene.spawnTimer.getTimerSeconds()>1) {
					gameScene.spawnTimer.setTimerSeconds(gameScene.spawnTimer.getTimerSeconds()-gameScene.speedFactor);
				}
				

				
			} else {
				gameScene.spawnTimer.setAutoReset(false);
			}
		}

	}
}
