/*
 * Plants and plant pictures share this sprite. Planted ones hold a repeating shot timer and scan
 * their lane list on each tick, spawning a Pea to their right. They lose health through bite calls
 * from Zombie until they clear their board cell and detach on the update thread.
 */
package com.brarivia.clasical.hoaquanoigian.smartplants.entity;

import com.brarivia.clasical.hoaquanoigian.smartplants.scene.GameResources;
import com.brarivia.clasical.hoaquanoigian.smartplants.screen.GameScene;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;

/**
 * Base of every plant. Built with a null scene it is only a picture (icons, previews, drag
 * sprites). Built with a scene, row and column it is planted: while a zombie of its row stands to
 * its right it shoots a pea every SHOOT_SECONDS, and zombies eat it.
 */
public class DragSprite extends Sprite implements ITimerCallback {
    static final float SHOOT_SECONDS = 1f;
    /** Seconds of biting that eat a plant up. */
    static final float HEALTH = 5f;

    final GameScene scene;
    final int row;
    final int column;
    float health = HEALTH;
    private TimerHandler shootTimer;

    public DragSprite(float pX, float pY, ITextureRegion pTextureRegion, GameScene scene, int row, int column) {
        super(pX, pY, pTextureRegion, GameResources.getInstance().vertexBufferManager);
        this.scene = scene;
        this.row = row;
        this.column = column;
        if (scene != null) {
            shootTimer = new TimerHandler(SHOOT_SECONDS, true, this);
            registerUpdateHandler(shootTimer);
        }
    }

    @Override
    public void onTimePassed(TimerHandler pTimerHandler) {
        // Any zombie whose x is greater than the plant's counts, however far away; the first one
        // found triggers a single pea and the scan stops, so a crowded row still gets one shot per
        // tick.
        for (Object zombie : scene.laneLists[row]) {
            if (((Zombie) zombie).getX() > getX()) {
                scene.attachChild(new Pea(getX() + getWidth(), getY() + getHeight() / 4, scene, row));
                return;
            }
        }
    }

    /**
     * A zombie's bite. Eaten up, the plant empties its cell and goes.
     */
    void bite(float seconds) {
        health -= seconds;
        // The cell check keeps a plant that is no longer on the board from being removed twice:
        // once the cell is cleared, further bites only lower health. Example: two zombies biting
        // 0.05 s each per frame empty HEALTH 5 in 50 frames.
        if (health <= 0 && scene.board[row][column] == this) {
            scene.board[row][column] = null;
            removePlant();
        }
    }

    public void removePlant() {
        unregisterUpdateHandler(shootTimer);
        scene.engine.runOnUpdateThread(new DetachTask(this));
    }
}
