/*
 * Zombies walk left along their lane each frame and stop to bite the board plant under their left
 * edge. They take pea hits until their health runs out, and leave the lane list when killed or
 * once past the lawn. Each leave lowers currentWave, and entering the house costs a heart. The
 * scene's onWin fires when the count reaches 1 with hearts left.
 */
package com.brarivia.clasical.hoaquanoigian.smartplants.entity;

import com.brarivia.clasical.hoaquanoigian.smartplants.scene.GameResources;
import com.brarivia.clasical.hoaquanoigian.smartplants.screen.GameScene;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;

/**
 * Walks left along its row and eats the plant in the cell it reaches. type is the LevelData
 * column it was drawn from; a higher type takes more hits. Killed, it adds money; past the lawn's
 * left edge it costs a heart.
 */
public class Zombie extends Sprite {
    static final float SPEED = 20f;
    static final int HITS_PER_TYPE = 3;
    static final int REWARD = 10;
    static final float LAWN_LEFT = 120;

    final GameScene scene;
    final int row;
    int health;
    boolean gone;

    public Zombie(float pX, float pY, int row, GameScene scene, int type) {
        super(pX, pY, GameResources.getInstance().zombieAssets.getRegion(type),
                GameResources.getInstance().vertexBufferManager);
        this.scene = scene;
        this.row = row;
        // type 0 takes 3 hits, type 2 takes 9.
        this.health = HITS_PER_TYPE * (type + 1);
    }

    @Override
    protected void onManagedUpdate(float pSecondsElapsed) {
        super.onManagedUpdate(pSecondsElapsed);
        // A zombie that is already gone waits for its detach and neither moves, bites nor enters
        // the house again, so it leaves only once.
        if (gone) {
            return;
        }
        DragSprite plant = plantReached();
        if (plant != null) {
            plant.bite(pSecondsElapsed);
        } else {
            // Biting and walking exclude each other: a zombie over a plant stands still. At SPEED
            // 20, crossing a 100 px cell takes 5 s.
            setX(getX() - SPEED * pSecondsElapsed);
        }
        if (getX() + getWidth() < LAWN_LEFT) {
            enterHouse();
        }
    }

    /**
     * The plant in the lawn cell under the zombie's left edge, or null.
     */
    DragSprite plantReached() {
        if (getX() < LAWN_LEFT) {
            return null;
        }
        // Example: x 350 gives column 2; at x 1020 the column is 9, which is off the board, so the
        // result is null.
        int column = (int) ((getX() - LAWN_LEFT) / 100);
        return column < 9 ? scene.board[row][column] : null;
    }

    void hit() {
        health--;
        if (health <= 0) {
            // The reward goes to savedCoins, and the score is then set to that total.
            scene.coinCounter.savedCoins += REWARD;
            scene.coinCounter.setScore(scene.coinCounter.savedCoins);
            leave();
        }
    }

    /**
     * Costs a heart; the last one loses the level: the lose menu shows and the game returns to
     * the menu.
     */
    void enterHouse() {
        if (scene.hearts > 0) {
            scene.hearts--;
            scene.heartText.setText(String.valueOf(scene.hearts));
            if (scene.hearts == 0) {
                scene.setChildScene((Scene) scene.loseText.getParent());
                scene.startAutoReturn();
            }
        }
        leave();
    }

    /**
     * currentWave holds the level's zombies still to come or walking; SpawnZombieCallback sends
     * all but the last one, so at 1 the level is over, and won unless it was lost.
     */
    void leave() {
        gone = true;
        scene.laneLists[row].remove(this);
        scene.engine.runOnUpdateThread(new DetachTask(this));
        scene.currentWave--;
        if (scene.currentWave == 1 && scene.hearts > 0) {
            scene.onWin();
        }
    }
}
