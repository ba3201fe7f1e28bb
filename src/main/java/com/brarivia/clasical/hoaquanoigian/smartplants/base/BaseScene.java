/*
 * Abstract base for the game's scenes: each instance copies the engine, activity, buffer manager
 * and camera from the GameResources singleton when it is constructed, then calls the subclass's
 * init.
 */
package com.brarivia.clasical.hoaquanoigian.smartplants.base;

import android.app.Activity;

import com.brarivia.clasical.hoaquanoigian.smartplants.scene.GameResources;
import com.brarivia.clasical.hoaquanoigian.smartplants.scene.SceneType;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class BaseScene extends Scene {
    public GameResources resources = GameResources.getInstance();
    public Engine engine = resources.engine;
    protected Activity activity = resources.game;
    protected VertexBufferObjectManager vertexBufferManager = resources.vertexBufferManager;
    protected BoundCamera camera = resources.camera;

    public BaseScene() {
        // Runs from this constructor, so the fields above are set but a subclass's own field
        // initializers have not yet run when init executes.
        init();
    }

    public abstract void init();

    public abstract void onBackKeyPressed();

    public abstract SceneType getSceneType();

    public abstract void disposeScene();

}
