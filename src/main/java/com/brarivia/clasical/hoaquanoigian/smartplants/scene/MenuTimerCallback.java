/*
 * A one-shot step toward the menu, registered on the engine. On its first tick it removes itself,
 * reloads the main atlas from GameResources and has the SceneManager show menuScene.
 */
package com.brarivia.clasical.hoaquanoigian.smartplants.scene;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

/**
 * One-shot timer step: it reloads the main atlas and shows the menu scene.
 */
class MenuTimerCallback implements ITimerCallback {
    final SceneManager sceneManager;
    private final Engine engine;

    MenuTimerCallback(SceneManager sceneManager, Engine engine) {
        this.sceneManager = sceneManager;
        this.engine = engine;
    }

    @Override
    public void onTimePassed(TimerHandler pTimerHandler) {
        // Unregisters itself first so the step does not run again on a later update.
        engine.unregisterUpdateHandler(pTimerHandler);

        GameResources.getInstance().reloadMainAtlas();
        // menuScene is read from the manager when the timer fires, not when the callback was
        // built.
        sceneManager.setScene(sceneManager.menuScene);
    }
}
