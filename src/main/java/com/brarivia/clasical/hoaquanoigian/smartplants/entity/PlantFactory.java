/*
 * Turns a shop card's plant type and a lawn cell into a planted DragSprite at the cell's pixel
 * position.
 */
package com.brarivia.clasical.hoaquanoigian.smartplants.entity;

import com.brarivia.clasical.hoaquanoigian.smartplants.scene.GameResources;
import com.brarivia.clasical.hoaquanoigian.smartplants.screen.GameScene;

public class PlantFactory {
    /**
     * The planted plant of a shop card's type at a lawn cell, pictured like its card; the caller
     * attaches it.
     */
    public static DragSprite create(int plantType, int row, int column, GameScene scene) {
        // Cells are 100 px wide from x 120 and 110 px tall from y 80: row 2, column 3 lands at
        // (420, 300).
        return new DragSprite(column * 100 + 120, row * 110 + 80,
                GameResources.getInstance().commonAssets.getRegion(plantType), scene, row, column);
    }
}
