/*
 * Start-up scene that centres one splash sprite on the camera in init and, in disposeScene, frees
 * that sprite before itself; the back key is ignored.
 */
package com.brarivia.clasical.hoaquanoigian.smartplants.screen;

import com.brarivia.clasical.hoaquanoigian.smartplants.MainGame;
import com.brarivia.clasical.hoaquanoigian.smartplants.base.BaseScene;
import com.brarivia.clasical.hoaquanoigian.smartplants.scene.SceneType;

import org.andengine.entity.sprite.Sprite;

/**
 * Scene shown at start-up with the splash image centered on the camera.
 */
public class SplashScene extends  BaseScene{
    private Sprite splashSprite;



    @Override
    public void init() {
        addSplashImage();
    }

    @Override
    public void onBackKeyPressed() {

    }



    @Override
    public SceneType getSceneType() {
        return SceneType.SCENE_SPLASH;
    }

    @Override
    public void disposeScene() {
        // splashSprite is set only by addSplashImage, so init must have run before this.
        splashSprite.detachSelf();
        splashSprite.dispose();

        this.detachSelf();
        this.dispose();
    }

    public void addSplashImage() {
        splashSprite = new SplashSprite(this, 0, 0, resources.splashRegion, vertexBufferManager);
        // Centring subtracts half the sprite size from half the camera size: a 480-wide camera and
        // a 400-wide sprite give x = 240 - 200 = 40.
        splashSprite.setPosition(MainGame.cameraWidth / 2 - splashSprite.getWidth() / 2, MainGame.cameraHeight / 2 - splashSprite.getHeight() / 2);
        attachChild(splashSprite);
    }




}
