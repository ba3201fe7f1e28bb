/*
 * The main menu. init starts the music, opens the default shared preferences and builds the
 * screen, whose play, reset and back sprites take touches. The back key releases the sound pool
 * and, when the scene manager still reports the menu, asks MainGame to exit. Any exception instead
 * ends with System.exit(0).
 */
package com.brarivia.clasical.hoaquanoigian.smartplants.screen;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.brarivia.clasical.hoaquanoigian.smartplants.MainGame;
import com.brarivia.clasical.hoaquanoigian.smartplants.base.BaseScene;
import com.brarivia.clasical.hoaquanoigian.smartplants.scene.SceneManager;
import com.brarivia.clasical.hoaquanoigian.smartplants.scene.SceneType;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;

/**
 * Main menu scene. Background music starts when it is initialised.
 */
public class MainMenuScene extends BaseScene {
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;

	@Override
	public void init() {
		resources.music.play();
		prefs = PreferenceManager.getDefaultSharedPreferences(activity);
		addMenuButtons();
	}

	@Override
	public void onBackKeyPressed() {
		try  {
			// The pool is released before the type check, so it is released even when the current
			// scene is not the menu.
			resources.soundManager.soundPool.release();
			if (SceneManager.getInstance().getSceneType()==SceneType.SCENE_MENU) {
				((MainGame )activity).exitGame();
			}
		} catch (Exception e) {
			// An exception from either the release or exitGame ends the process.
			System.exit(0);
		}

	}


	@Override
	public SceneType getSceneType() {
		return SceneType.SCENE_MENU;
	}

	@Override
	public void disposeScene() {
		
	}
	
	/**
	 * Attach order sets draw order: background first, title last on top. Only the three buttons
	 * are registered as touch areas.
	 */
	public void addMenuButtons() {
		attachChild(new MenuBackgroundSprite(this,0, 0, resources.mainScreenRegion, vertexBufferManager));
		Sprite menuTitleSprite =new BackgroundSprite(this,200, 0, resources.commonAssets.getRegion(6), vertexBufferManager);
		// Region 2 is read first because the play button's x depends on its width. With the title
		// at x 200, x is 200 + titleWidth/2 - regionWidth/2; example: a 400 px title and a 200 px
		// button give 200 + 200 - 100 = 300.
		TextureRegion playButtonRegion = resources.commonAssets.getRegion(2);
		// The play button is centred horizontally on the title and sits 10 px above the title's
		// half height.
		PlayButtonSprite playButtonSprite =new PlayButtonSprite(this,menuTitleSprite.getX()+menuTitleSprite.getWidth()/2-playButtonRegion.getWidth()/2, menuTitleSprite.getHeight()/2-10, playButtonRegion, vertexBufferManager);
		// The reset button sits 20 px below the play button.
		ResetButtonSprite resetButtonSprite = new ResetButtonSprite(this,playButtonSprite.getX(), playButtonSprite.getY()+playButtonSprite.getHeight()+20, resources.commonAssets.getRegion(8), vertexBufferManager);		
		// The back button sits at the fixed point (950, 0), not relative to the title.
		BackButtonSprite backButtonSprite = new BackButtonSprite(this,950, 0, resources.commonAssets.getRegion(8), vertexBufferManager);
		attachChild(playButtonSprite);
		attachChild(resetButtonSprite);	
		attachChild(backButtonSprite);
		attachChild(menuTitleSprite);
		registerTouchArea(resetButtonSprite);
		registerTouchArea(playButtonSprite);
		registerTouchArea(backButtonSprite);
	}
}
