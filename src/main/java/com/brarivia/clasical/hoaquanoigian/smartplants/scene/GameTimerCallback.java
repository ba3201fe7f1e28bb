/*
 * Runs once after the loading scene is shown. It unregisters its own timer handler so it does not
 * fire again and loads the game textures. It then builds a new GameScene, stores it in
 * SceneManager.gameScene and switches to it.
 */
package com.brarivia.clasical.hoaquanoigian.smartplants.scene;

import com.brarivia.clasical.hoaquanoigian.smartplants.screen.GameScene;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

class GameTimerCallback implements ITimerCallback {
    final SceneManager sceneManager;
    private final Engine engine;

    GameTimerCallback(SceneManager sceneManager, Engine engine) {
        this.sceneManager = sceneManager;
        this.engine = engine;
    }

    @Override
    public void onTimePassed(TimerHandler pTimerHandler) {
        engine.unregisterUpdateHandler(pTimerHandler);

        GameResources.getInstance().loadGameScreen();

        sceneManager.gameScene = new GameScene();

        sceneManager.setScene(sceneManager.gameScene);
    }
}
