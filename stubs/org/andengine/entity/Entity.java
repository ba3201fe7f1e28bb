// Stand-in for AndEngine (GLES2 API): entity with position, size, scale, colour, children and updates; draws nothing.
package org.andengine.entity;

import java.util.ArrayList;
import java.util.Comparator;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.util.GLState;
import org.andengine.util.color.Color;

public class Entity implements IEntity, ITouchArea {
    private final ArrayList<IEntity> mChildren = new ArrayList<>();
    private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<>();
    private final ArrayList<IEntityModifier> mEntityModifiers = new ArrayList<>();
    private IEntity mParent;
    private float mX, mY, mWidth, mHeight;
    private float mScaleX = 1, mScaleY = 1;
    private float mRed = 1, mGreen = 1, mBlue = 1, mAlpha = 1;
    private boolean mVisible = true;
    private boolean mDisposed;
    private int mZIndex;

    public Entity() {
    }

    public Entity(float x, float y) {
        mX = x;
        mY = y;
    }

    @Override public float getX() { return mX; }
    @Override public float getY() { return mY; }
    public void setX(float x) { mX = x; }
    public void setY(float y) { mY = y; }
    @Override public void setPosition(float x, float y) { mX = x; mY = y; }
    public float getWidth() { return mWidth; }
    public float getHeight() { return mHeight; }
    public void setWidth(float width) { mWidth = width; }
    public void setHeight(float height) { mHeight = height; }
    public float getScaleX() { return mScaleX; }
    public float getScaleY() { return mScaleY; }
    public void setScale(float scale) { mScaleX = scale; mScaleY = scale; }
    public float getRed() { return mRed; }
    public float getGreen() { return mGreen; }
    public float getBlue() { return mBlue; }
    public float getAlpha() { return mAlpha; }
    public void setAlpha(float alpha) { mAlpha = alpha; }
    public void setColor(float red, float green, float blue) { mRed = red; mGreen = green; mBlue = blue; }
    public void setColor(float red, float green, float blue, float alpha) { setColor(red, green, blue); mAlpha = alpha; }
    public void setColor(Color color) { setColor(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha()); }
    public boolean isVisible() { return mVisible; }
    public void setVisible(boolean visible) { mVisible = visible; }
    @Override public int getZIndex() { return mZIndex; }
    public void setZIndex(int zIndex) { mZIndex = zIndex; }
    @Override public boolean hasParent() { return mParent != null; }
    @Override public IEntity getParent() { return mParent; }
    @Override public void setParent(IEntity parent) { mParent = parent; }
    @Override public int getChildCount() { return mChildren.size(); }
    @Override public IEntity getChildByIndex(int index) { return mChildren.get(index); }
    public void registerUpdateHandler(IUpdateHandler handler) { mUpdateHandlers.add(handler); }
    public boolean unregisterUpdateHandler(IUpdateHandler handler) { return mUpdateHandlers.remove(handler); }
    public void registerEntityModifier(IEntityModifier modifier) { mEntityModifiers.add(modifier); }
    public void dispose() { mDisposed = true; }
    public boolean isDisposed() { return mDisposed; }

    // Stable (List.sort), by z-index.
    public void sortChildren() {
        mChildren.sort(Comparator.comparingInt(IEntity::getZIndex));
    }

    @Override
    public void attachChild(IEntity entity) {
        if (entity.hasParent()) {
            throw new IllegalStateException("entity '" + entity.getClass().getSimpleName() + "' already has a parent");
        }
        mChildren.add(entity);
        entity.setParent(this);
    }

    @Override
    public boolean detachChild(IEntity entity) {
        if (!mChildren.remove(entity)) {
            return false;
        }
        entity.setParent(null);
        return true;
    }

    @Override
    public boolean detachSelf() {
        return mParent != null && mParent.detachChild(this);
    }

    public void detachChildren() {
        for (IEntity child : mChildren.toArray(new IEntity[0])) {
            child.setParent(null);
        }
        mChildren.clear();
    }

    // Through each parent's position, then this one's position and its scale around its centre.
    @Override
    public float[] convertSceneToLocalCoordinates(float x, float y) {
        float[] p = mParent == null ? new float[] {x, y} : mParent.convertSceneToLocalCoordinates(x, y);
        // Scaling is about the entity's centre and there is no rotation or skew, while a plain
        // AndEngine Entity scales about 0,0 and brings rotation and skew into this conversion.
        p[0] = mWidth / 2 + (p[0] - mX - mWidth / 2) / mScaleX;
        p[1] = mHeight / 2 + (p[1] - mY - mHeight / 2) / mScaleY;
        return p;
    }

    @Override
    public boolean contains(float x, float y) {
        float[] p = convertSceneToLocalCoordinates(x, y);
        return p[0] >= 0 && p[0] <= mWidth && p[1] >= 0 && p[1] <= mHeight;
    }

    @Override
    public boolean onAreaTouched(TouchEvent sceneTouchEvent, float touchAreaLocalX, float touchAreaLocalY) {
        return false;
    }

    // Handlers, modifiers, then onManagedUpdate; each over a snapshot, skipping ones removed meanwhile.
    @Override
    public void onUpdate(float secondsElapsed) {
        // Handlers and modifiers run here, outside onManagedUpdate, so an override of it that
        // skips super still gets them. AndEngine runs modifiers first, then handlers, inside
        // onManagedUpdate.
        for (IUpdateHandler handler : mUpdateHandlers.toArray(new IUpdateHandler[0])) {
            if (mUpdateHandlers.contains(handler)) {
                handler.onUpdate(secondsElapsed);
            }
        }
        for (IEntityModifier modifier : mEntityModifiers.toArray(new IEntityModifier[0])) {
            if (mEntityModifiers.contains(modifier)) {
                modifier.onUpdate(secondsElapsed, this);
                if (modifier.isFinished()) {
                    mEntityModifiers.remove(modifier);
                }
            }
        }
        onManagedUpdate(secondsElapsed);
    }

    // Updates the children (visible or not).
    protected void onManagedUpdate(float secondsElapsed) {
        for (IEntity child : mChildren.toArray(new IEntity[0])) {
            if (child.getParent() == this) {
                child.onUpdate(secondsElapsed);
            }
        }
    }

    // Never called: nothing is drawn.
    protected void preDraw(GLState glState, Camera camera) {
    }
}
