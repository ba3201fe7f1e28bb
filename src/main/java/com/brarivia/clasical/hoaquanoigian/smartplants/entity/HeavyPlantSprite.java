/*
 * A planted plant pictured by region 2 of the samurai atlas; shooting, health and removal come
 * from DragSprite unchanged.
 */
package com.brarivia.clasical.hoaquanoigian.smartplants.entity;

import com.brarivia.clasical.hoaquanoigian.smartplants.scene.GameResources;
import com.brarivia.clasical.hoaquanoigian.smartplants.screen.GameScene;

/**
 * The 120-cost plant of the top board.
 */
public class HeavyPlantSprite extends DragSprite {
    public HeavyPlantSprite(float pX, float pY, GameScene scene, int row, int column) {
        super(pX, pY, GameResources.getInstance().samuraiAssets.getRegion(2), scene, row, column);
    }
}
