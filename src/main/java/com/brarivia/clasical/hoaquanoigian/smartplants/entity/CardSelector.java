/*
 * Shop cards that the player picks before planting. One card at a time is held in the static
 * selected, and a touch picks a card only when it is charged and affordable. startCooldown blocks
 * the card for tip seconds, until its timer clears recharging and asks the coin counter to refresh
 * the tiles.
 */
package com.brarivia.clasical.hoaquanoigian.smartplants.entity;

import com.brarivia.clasical.hoaquanoigian.smartplants.scene.GameResources;
import com.brarivia.clasical.hoaquanoigian.smartplants.screen.GameScene;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A shop card. Its picture is common region pTextureRegionId, which is also its plant type; tip is
 * its recharge time in seconds and price its cost in the level's coins.
 */
public class CardSelector extends Sprite implements ITimerCallback {
    /**
     * Shared by every card, so only one is selected at a time; this class never sets it back to
     * null.
     */
    public static CardSelector selected;
    public int price;
    public boolean recharging;
    public boolean used;
    private final int plantType;
    private final int tip;
    private TimerHandler cooldownTimer;

    public CardSelector(float pX, float pY, int pTextureRegionId, VertexBufferObjectManager pVtxMgr, int tip,
                        int price) {
        super(pX, pY, GameResources.getInstance().commonAssets.getRegion(pTextureRegionId), pVtxMgr);
        this.plantType = pTextureRegionId;
        this.tip = tip;
        this.price = price;
    }

    public int getPlantType() {
        return plantType;
    }

    /**
     * The first call creates a one-shot timer of tip seconds on the card; later calls re-arm that
     * same timer with reset instead of registering a second one. Example: tip 7 keeps recharging
     * true for 7 s after each call.
     */
    public void startCooldown() {
        recharging = true;
        if (cooldownTimer == null) {
            cooldownTimer = new TimerHandler(tip, this);
            registerUpdateHandler(cooldownTimer);
        } else {
            cooldownTimer.reset();
        }
    }

    @Override
    public void onTimePassed(TimerHandler pTimerHandler) {
        recharging = false;
        GameScene.instance.coinCounter.refreshTiles();
    }

    /**
     * A touch down selects the card when it is not recharging and the level's coins cover its
     * price; the card selected before goes back to its normal size.
     */
    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (!pSceneTouchEvent.isActionDown()) {
            return false;
        }
        if (!recharging && GameScene.instance.coinCounter.score >= price) {
            if (selected != null) {
                selected.setScale(1);
            }
            selected = this;
            setScale(1.4f);
        }
        return true;
    }
}
