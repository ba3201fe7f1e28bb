// Stand-in for AndEngine (GLES2 API): the steps a game activity goes through to create its game.
package org.andengine.ui;

import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;

public interface IGameInterface {
    EngineOptions onCreateEngineOptions();
    void onCreateResources(OnCreateResourcesCallback onCreateResourcesCallback);
    void onCreateScene(OnCreateSceneCallback onCreateSceneCallback);
    void onPopulateScene(Scene scene, OnPopulateSceneCallback onPopulateSceneCallback);

    interface OnCreateResourcesCallback {
        void onCreateResourcesFinished();
    }

    interface OnCreateSceneCallback {
        void onCreateSceneFinished(Scene scene);
    }

    interface OnPopulateSceneCallback {
        void onPopulateSceneFinished();
    }
}
