/*
 * Drags the 80-coin plant onto the board. While savedCoins is at least 80, each touch recentres
 * the sprite on the finger and calls snapToGrid with previewPlantB. On release the sprite hides
 * and resetDragSprite is called with mediumCostIcon. A MediumPlantSprite is then created at the
 * preview's position, stored in level.board and attached to level.
 */
package com.brarivia.clasical.hoaquanoigian.smartplants.plantdrag;

import com.brarivia.clasical.hoaquanoigian.smartplants.entity.CardSelector;
import com.brarivia.clasical.hoaquanoigian.smartplants.entity.MediumPlantSprite;
import com.brarivia.clasical.hoaquanoigian.smartplants.screen.GameScene;
import com.brarivia.clasical.hoaquanoigian.smartplants.scene.GameResources;

import org.andengine.input.touch.TouchEvent;

/**
 * It extends MediumPlantSprite, yet a drop places a separate new MediumPlantSprite, so this
 * instance itself is never stored in the board.
 */
class MediumPlantDrag extends MediumPlantSprite {
    final GameBoard scene;
    private final GameScene level;

    MediumPlantDrag(GameBoard scene, float pX, float pY,
                    GameScene gameScene, int row, int column,
                    GameScene ingameScene) {
        super(pX, pY, gameScene, row, column);
        this.scene = scene;
        this.level = ingameScene;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                 float pTouchAreaLocalX, float pTouchAreaLocalY) {
        CardSelector.selected = null;
        // Below 80 the touch is ignored but still consumed. For example, with 100 saved coins one
        // placement leaves 20, and later drags do nothing.
        if (scene.savedCoins >= 80) {
            if (pSceneTouchEvent.isActionDown()) {
                setVisible(true);
            }
            this.setPosition(
                    pSceneTouchEvent.getX() - this.getWidth() / 2,
                    pSceneTouchEvent.getY() - this.getHeight() / 2);
            // The placement below reads scene.row, scene.column and the preview's visibility as
            // they stand after this call.
            scene.snapToGrid(level, level.selectedPlantB, level.previewPlantB);
            if (pSceneTouchEvent.isActionUp()) {
                setVisible(false);
                scene.resetDragSprite(this, scene.mediumCostIcon);
                if (level.previewPlantB.isVisible()
                        && level.board[scene.row][scene.column] == null) {
                    MediumPlantSprite plantB = new MediumPlantSprite(
                            level.previewPlantB.getX(),
                            level.previewPlantB.getY(), level, scene.row,
                            scene.column);
                    level.board[scene.row][scene.column] = plantB;
                    level.attachChild(plantB);
                    scene.savedCoins -= 80;
                    scene.setScore(scene.savedCoins);

                    level.previewPlantB.setVisible(false);
                    GameResources.getInstance().soundManager.playSound("fxplant.ogg");
                }
            }
        }
        // Returning true consumes every touch, including those ignored for lack of coins.
        return true;
    }
}
