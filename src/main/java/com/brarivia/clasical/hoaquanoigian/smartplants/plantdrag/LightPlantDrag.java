/*
 * Drags the 40-coin plant onto the board. Every touch clears CardSelector.selected. With at least
 * 40 coins the sprite follows the finger, and snapToGrid is called with selectedPlantA and
 * previewPlantA. On release a LightPlantSprite is placed in the cell at scene.row and
 * scene.column, but only if previewPlantA is visible and that cell is null.
 */
package com.brarivia.clasical.hoaquanoigian.smartplants.plantdrag;

import com.brarivia.clasical.hoaquanoigian.smartplants.entity.CardSelector;
import com.brarivia.clasical.hoaquanoigian.smartplants.entity.LightPlantSprite;
import com.brarivia.clasical.hoaquanoigian.smartplants.screen.GameScene;
import com.brarivia.clasical.hoaquanoigian.smartplants.scene.GameResources;

import org.andengine.input.touch.TouchEvent;

/**
 * The gameScene argument goes to the superclass, while ingameScene becomes level, whose board and
 * previews the drop uses.
 */
class LightPlantDrag extends LightPlantSprite {
    final GameBoard scene;
    private final GameScene level;

    LightPlantDrag(GameBoard scene, float pX, float pY,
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
        // Below 40 the touch is ignored but still consumed. For example, with 50 saved coins one
        // placement leaves 10, and later drags do nothing.
        if (scene.savedCoins >= 40) {
            if (pSceneTouchEvent.isActionDown()) {
                setVisible(true);
            }
            this.setPosition(
                    pSceneTouchEvent.getX() - this.getWidth() / 2,
                    pSceneTouchEvent.getY() - this.getHeight() / 2);
            scene.snapToGrid(level, level.selectedPlantA, level.previewPlantA);
            if (pSceneTouchEvent.isActionUp()) {
                setVisible(false);
                scene.resetDragSprite(this, scene.smallCostIcon);
                // If the preview is hidden or the cell already holds a plant, nothing is placed
                // and no coins are taken; the drag sprite has still been reset above.
                if (level.previewPlantA.isVisible()
                        && level.board[scene.row][scene.column] == null) {
                    LightPlantSprite plantB = new LightPlantSprite(
                            level.previewPlantA.getX(),
                            level.previewPlantA.getY(), level, scene.row,
                            scene.column);
                    level.board[scene.row][scene.column] = plantB;
                    level.attachChild(plantB);
                    // The stored coins and the shown score are kept equal; e.g. 70 coins become
                    // 30.
                    scene.savedCoins -= 40;
                    scene.setScore(scene.savedCoins);
                    GameResources.getInstance().soundManager.playSound("fxplant.ogg");
                    level.previewPlantA.setVisible(false);
                }
            }
        }
        return true;
    }
}
