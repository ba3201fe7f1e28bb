/*
 * Lets the player drag the 120-coin plant onto the board. Every touch clears
 * CardSelector.selected. When savedCoins allows, the touch also centres this sprite on the finger
 * and calls snapToGrid with selectedPlantC and previewPlantC. On release the sprite hides itself
 * and calls resetDragSprite with largeCostIcon. It then fills the snapped cell if the preview is
 * visible and the cell is empty.
 */
package com.brarivia.clasical.hoaquanoigian.smartplants.plantdrag;

import com.brarivia.clasical.hoaquanoigian.smartplants.entity.CardSelector;
import com.brarivia.clasical.hoaquanoigian.smartplants.entity.HeavyPlantSprite;
import com.brarivia.clasical.hoaquanoigian.smartplants.screen.GameScene;
import com.brarivia.clasical.hoaquanoigian.smartplants.scene.GameResources;

import org.andengine.input.touch.TouchEvent;

/**
 * Drag icon for the 120-cost plant. A drop places a new HeavyPlantSprite on an empty board cell
 * and takes the cost from scene.savedCoins.
 */
class HeavyPlantDrag extends HeavyPlantSprite {
    /**
     * Supplies savedCoins, the row and column used for the drop, and the cost icons; level
     * supplies the board array and the preview sprites.
     */
    final GameBoard scene;
    private final GameScene level;

    HeavyPlantDrag(GameBoard scene, float pX, float pY,
                   GameScene gameScene, int row, int column,
                   GameScene ingameScene) {
        super(pX, pY, gameScene, row, column);
        this.scene = scene;
        this.level = ingameScene;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                 float pTouchAreaLocalX, float pTouchAreaLocalY) {
        // Cleared on every touch, even when there are too few coins to drag.
        CardSelector.selected = null;
        // Below 120 the touch is ignored but still consumed. For example, with 150 saved coins one
        // placement leaves 30, and later drags do nothing.
        if (scene.savedCoins >= 120) {
            if (pSceneTouchEvent.isActionDown()) {
                setVisible(true);
            }
            // Subtracting half the size centres the sprite under the finger; e.g. a touch at (300,
            // 200) on a 60 by 80 sprite puts its corner at (270, 160).
            this.setPosition(
                    pSceneTouchEvent.getX() - this.getWidth() / 2,
                    pSceneTouchEvent.getY() - this.getHeight() / 2);
            scene.snapToGrid(level, level.selectedPlantC, level.previewPlantC);
            if (pSceneTouchEvent.isActionUp()) {
                setVisible(false);
                scene.resetDragSprite(this, scene.largeCostIcon);
                if (level.previewPlantC.isVisible()
                        && level.board[scene.row][scene.column] == null) {
                    HeavyPlantSprite plantB = new HeavyPlantSprite(
                            level.previewPlantC.getX(),
                            level.previewPlantC.getY(), level, scene.row,
                            scene.column);
                    level.board[scene.row][scene.column] = plantB;
                    level.attachChild(plantB);
                    scene.savedCoins -= 120;
                    scene.setScore(scene.savedCoins);

                    level.previewPlantC.setVisible(false);
                    GameResources.getInstance().soundManager.playSound("fxplant.ogg");
                }
            }
        }
        return true;
    }
}
