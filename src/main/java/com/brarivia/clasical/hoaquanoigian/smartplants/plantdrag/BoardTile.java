/*
 * A CardSelector that also keeps the GameBoard that created it; GameBoard uses one, with tip and
 * price 0, as the shovel card.
 */
package com.brarivia.clasical.hoaquanoigian.smartplants.plantdrag;

import com.brarivia.clasical.hoaquanoigian.smartplants.entity.CardSelector;

import org.andengine.opengl.vbo.VertexBufferObjectManager;

class BoardTile extends CardSelector {
    final GameBoard board;

    BoardTile(GameBoard board, float pX, float pY, int pTextureRegionId, VertexBufferObjectManager
            pVtxMgr, int tip, int price) {
        super(pX, pY, pTextureRegionId, pVtxMgr, tip, price);
        this.board = board;
    }

}
