/*
 * Names the scene kinds that SceneManager reports through getSceneType.
 */
package com.brarivia.clasical.hoaquanoigian.smartplants.scene;

public enum SceneType {
    SCENE_SPLASH,
    SCENE_MENU,
    SCENE_GAME,
    SCENE_LOADING
}
