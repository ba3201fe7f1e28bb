// Stand-in for AndEngine (GLES2 API): an entity tree node as its parent, children and modifiers see it.
package org.andengine.entity;

public interface IEntity {
    float getX();
    float getY();
    void setPosition(float x, float y);
    int getZIndex();
    boolean hasParent();
    IEntity getParent();
    void setParent(IEntity parent);
    int getChildCount();
    IEntity getChildByIndex(int index);
    void attachChild(IEntity entity);
    boolean detachChild(IEntity entity);
    boolean detachSelf();
    float[] convertSceneToLocalCoordinates(float x, float y);
    void onUpdate(float secondsElapsed);
}
