/*
 * Keeps one current scene and its type and switches between them. The splash scene is handed to
 * the engine's create callback. createMenuScene loads the menu assets and retires the splash.
 * loadGameScene and loadMenuScene first show the loading scene, then register a 0.1 second
 * TimerHandler whose callback does the loading on a later engine update.
 */
package com.brarivia.clasical.hoaquanoigian.smartplants.scene;

import com.brarivia.clasical.hoaquanoigian.smartplants.base.BaseScene;
import com.brarivia.clasical.hoaquanoigian.smartplants.screen.LoadingScene;
import com.brarivia.clasical.hoaquanoigian.smartplants.screen.MainMenuScene;
import com.brarivia.clasical.hoaquanoigian.smartplants.screen.SplashScene;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.ui.IGameInterface;

public class SceneManager {
    private BaseScene loadingScene;
    BaseScene menuScene;
    private BaseScene splashScene;
    BaseScene gameScene;

    private static final SceneManager INSTANCE = new SceneManager();

    private SceneType sceneType = SceneType.SCENE_SPLASH;

    /**
     * Read once when the singleton is built, so GameResources.init must have run before
     * SceneManager is first used.
     */
    private Engine engine = GameResources.getInstance().engine;

    private BaseScene currentScene;

    public static SceneManager getInstance() {
        return INSTANCE;
    }

    private void disposeSplashScene() {
        GameResources.getInstance().unloadSplash();
        this.splashScene.disposeScene();
        this.splashScene = null;
    }
    

    public void createMenuScene() {
        GameResources.getInstance().loadStartAssets();
        GameResources.getInstance().loadPauseScreen();

        this.menuScene = new MainMenuScene();
        // The loading scene is shown while the timer callbacks do their heavy work.
        this.loadingScene = new LoadingScene();
        setScene(menuScene);
        // Called after setScene, so the splash is no longer the engine's scene when it is
        // disposed.
        disposeSplashScene();
    }

	/**
	 * Keeps currentScene and sceneType matching the scene given to the engine.
	 */
	public void setScene(BaseScene scene) {
        engine.setScene(scene);
        currentScene = scene;
        sceneType = scene.getSceneType();
	}
	
    public void loadMenuScene(Engine engine) {
        setScene(this.loadingScene);

        // Requires gameScene to be set, which GameTimerCallback does when a game starts.
        gameScene.disposeScene();

        GameResources.getInstance().noopLoad();
        TimerHandler handler = new TimerHandler(0.1f, new MenuTimerCallback( this, engine));
        engine.registerUpdateHandler(handler);
    }

    public void createSplashScene(IGameInterface.OnCreateSceneCallback callback) {
        GameResources.getInstance().loadSplash();

        this.splashScene = new SplashScene();
        // Not routed through setScene: the engine receives the splash through the callback, and
        // sceneType keeps its initial SCENE_SPLASH.
        this.currentScene = this.splashScene;

        callback.onCreateSceneFinished(this.splashScene);
    }

    public void loadGameScene(Engine engine) {
        setScene(this.loadingScene);

        // Frees the main atlas before the game textures are loaded. MenuTimerCallback reloads
        // it.
        GameResources.getInstance().unloadMainAtlas();
        TimerHandler handler = new TimerHandler(0.1f, new GameTimerCallback( this, engine));
        engine.registerUpdateHandler(handler);
    }

    public SceneType getSceneType() {
        return sceneType;
    }

    public BaseScene getCurrentScene() {
        return currentScene;
    }
}
