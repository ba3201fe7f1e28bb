/*
 * A sprite that forwards a touch on it to the level's onBackKeyPressed, so tapping it behaves like
 * the back key. It keeps the GameBoard it was made for but does not use it in touch handling.
 */
package com.brarivia.clasical.hoaquanoigian.smartplants.plantdrag;

import com.brarivia.clasical.hoaquanoigian.smartplants.screen.GameScene;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class MenuButton extends Sprite {
    /**
     * Package-visible, so other classes in plantdrag can read which board owns the button.
     */
    final GameBoard board;
    private final GameScene scene;

    MenuButton(GameBoard board, float pX, float pY, ITextureRegion pTextureRegion,
               VertexBufferObjectManager pVtxMgr, GameScene level) {
        super(pX, pY, pTextureRegion, pVtxMgr);
        this.board = board;
        this.scene = level;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pTouchEvent,
                                 float pTouchAreaLocalX, float pTouchAreaLocalY) {
        // Only the down event calls onBackKeyPressed, so one tap calls it once instead of also on
        // move and up. The event still goes to Sprite's handler, whose result is returned.
        if (pTouchEvent.isActionDown()) {
            scene.onBackKeyPressed();

        }

        return super.onAreaTouched(pTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
    }
}
