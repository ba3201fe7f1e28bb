/*
 * A planted plant pictured by region 0 of the samurai atlas; it behaves exactly like DragSprite,
 * with only the picture chosen here.
 */
package com.brarivia.clasical.hoaquanoigian.smartplants.entity;

import com.brarivia.clasical.hoaquanoigian.smartplants.scene.GameResources;
import com.brarivia.clasical.hoaquanoigian.smartplants.screen.GameScene;

/**
 * The 40-cost plant of the top board.
 */
public class LightPlantSprite extends DragSprite {
    public LightPlantSprite(float pX, float pY, GameScene scene, int row, int column) {
        super(pX, pY, GameResources.getInstance().samuraiAssets.getRegion(0), scene, row, column);
    }
}
