package com.brarivia.clasical.hoaquanoigian.smartplants;

import com.brarivia.clasical.hoaquanoigian.smartplants.scene.SceneManager;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

class SplashTimerCallback implements ITimerCallback {
    final MainGame game;

    SplashTimerCallback(MainGame game) {
        this.game = game;
    }

    @Override
    public void onTimePassed(TimerHandler pTimerHandler) {
        // Unregistering first makes the timer fire only once, so the menu is created once.
        game.mEngine.unregisterUpdateHandler(pTimerHandler);
        SceneManager.getInstance().createMenuScene();
    }

}
