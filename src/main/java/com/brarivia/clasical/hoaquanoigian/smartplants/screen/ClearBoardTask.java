/*
 * Runs on the engine update thread, posted by GameScene.onWin, and detaches every plant sprite on
 * the 5x9 board, then empties each occupied cell.
 */
package com.brarivia.clasical.hoaquanoigian.smartplants.screen;

import com.brarivia.clasical.hoaquanoigian.smartplants.entity.DragSprite;

class ClearBoardTask implements Runnable {
	final GameScene gameScene;
	ClearBoardTask(GameScene gameScene) {
		this.gameScene = gameScene;
	}

	public void run() {
		for (int i = 0; i < 5; i++) {

			for (int j = 0; j < 9; j++) {

				DragSprite d = gameScene.board [i][j];
				if (d != null) {
					d.detachSelf();
					gameScene.board[i][j]=null;
				}
			}
		}

	}
}
