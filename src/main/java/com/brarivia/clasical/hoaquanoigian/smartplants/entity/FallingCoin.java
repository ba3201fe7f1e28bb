/*
 * One coin sprite is reused for every drop. A touch on it hides it, sets collected and adds to the
 * shared coin counter's score, while CoinDropCallback shows it again and clears collected.
 */
package com.brarivia.clasical.hoaquanoigian.smartplants.entity;

import com.brarivia.clasical.hoaquanoigian.smartplants.plantdrag.GameBoard;
import com.brarivia.clasical.hoaquanoigian.smartplants.scene.GameResources;
import com.brarivia.clasical.hoaquanoigian.smartplants.screen.GameScene;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

/**
 * The falling coin. A touch down on it while it shows and is not collected collects it and adds
 * COINS to the level's money box.
 */
public class FallingCoin extends Sprite {
    static final int COINS = 25;
    public boolean collected;

    public FallingCoin(float pX, float pY) {
        super(pX, pY, GameResources.getInstance().commonAssets.getRegion(13),
                GameResources.getInstance().vertexBufferManager);
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        // The collected flag stops a second touch from paying twice before the next drop; a touch
        // that is not a down, or lands on a hidden or collected coin, returns false and is not
        // consumed.
        if (!pSceneTouchEvent.isActionDown() || !isVisible() || collected) {
            return false;
        }
        collected = true;
        setVisible(false);
        GameBoard coinCounter = GameScene.instance.coinCounter;
        coinCounter.score += COINS;
        coinCounter.refreshDisplay();
        return true;
    }
}
