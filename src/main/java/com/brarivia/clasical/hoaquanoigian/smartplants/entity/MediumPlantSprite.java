/*
 * A planted plant pictured by region 1 of the samurai atlas; every behaviour, from shots to being
 * eaten, is inherited from DragSprite.
 */
package com.brarivia.clasical.hoaquanoigian.smartplants.entity;

import com.brarivia.clasical.hoaquanoigian.smartplants.scene.GameResources;
import com.brarivia.clasical.hoaquanoigian.smartplants.screen.GameScene;

/**
 * The 80-cost plant of the top board.
 */
public class MediumPlantSprite extends DragSprite {
    public MediumPlantSprite(float pX, float pY, GameScene scene, int row, int column) {
        super(pX, pY, GameResources.getInstance().samuraiAssets.getRegion(1), scene, row, column);
    }
}
