/*
 * Shots spawned by planted DragSprites. Each frame the pea moves SPEED pixels per second to the
 * right and checks horizontal overlap with its lane's zombies. It deals one hit to the first
 * zombie it overlaps, then marks itself gone and detaches on the update thread.
 */
package com.brarivia.clasical.hoaquanoigian.smartplants.entity;

import com.brarivia.clasical.hoaquanoigian.smartplants.MainGame;
import com.brarivia.clasical.hoaquanoigian.smartplants.scene.GameResources;
import com.brarivia.clasical.hoaquanoigian.smartplants.screen.GameScene;

import org.andengine.entity.sprite.Sprite;

/**
 * A plant's shot: flies right along its row and hits the first zombie of the row that it reaches,
 * or goes when it leaves the screen.
 */
class Pea extends Sprite {
    static final float SPEED = 300f;

    final GameScene scene;
    final int row;
    boolean gone;

    Pea(float pX, float pY, GameScene scene, int row) {
        super(pX, pY, GameResources.getInstance().peaAssets.getRegion(0),
                GameResources.getInstance().vertexBufferManager);
        this.scene = scene;
        this.row = row;
    }

    @Override
    protected void onManagedUpdate(float pSecondsElapsed) {
        super.onManagedUpdate(pSecondsElapsed);
        // gone stops a pea that is waiting for its detach from moving or hitting again in the
        // frames before the task runs.
        if (gone) {
            return;
        }
        setX(getX() + SPEED * pSecondsElapsed);
        Zombie target = null;
        for (Object o : scene.laneLists[row]) {
            Zombie zombie = (Zombie) o;
            // Overlap is tested on x only. At SPEED 300 and 1/60 s frames the pea steps 5 px, so
            // it cannot pass a zombie as long as the pea and zombie widths together exceed 5 px.
            if (getX() + getWidth() >= zombie.getX() && getX() <= zombie.getX() + zombie.getWidth()) {
                target = zombie;
                break;
            }
        }
        // The hit is dealt after the loop: a killed zombie leaves the lane list.
        if (target != null) {
            target.hit();
        }
        if (target != null || getX() > MainGame.cameraWidth) {
            gone = true;
            scene.engine.runOnUpdateThread(new DetachTask(this));
        }
    }
}
