// Stand-in for AndEngine (GLES2 API): root entity with touch areas, a scene touch listener and a child scene.
package org.andengine.entity.scene;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
    private final ArrayList<ITouchArea> mTouchAreas = new ArrayList<>();
    private IOnSceneTouchListener mOnSceneTouchListener;
    private boolean mBindingOnActionDown, mListenerBound;
    /**
     * Stored but never read, since nothing is drawn here; AndEngine uses it to decide whether the
     * scene draws its background.
     */
    private boolean mBackgroundEnabled = true;
    private Scene mChildScene;

    public void registerTouchArea(ITouchArea touchArea) { mTouchAreas.add(touchArea); }
    public boolean unregisterTouchArea(ITouchArea touchArea) { return mTouchAreas.remove(touchArea); }
    public void setOnSceneTouchListener(IOnSceneTouchListener listener) { mOnSceneTouchListener = listener; }
    public void setOnSceneTouchListenerBindingOnActionDownEnabled(boolean enabled) { mBindingOnActionDown = enabled; }
    public void setChildScene(Scene childScene) { mChildScene = childScene; }
    public Scene getChildScene() { return mChildScene; }
    public boolean hasChildScene() { return mChildScene != null; }
    public void setBackgroundEnabled(boolean enabled) { mBackgroundEnabled = enabled; }

    // Child scene first, then touch areas (last registered first), then the listener.
    public boolean onSceneTouchEvent(TouchEvent event) {
        int action = event.getAction();
        if (mListenerBound && action != TouchEvent.ACTION_DOWN) {
            // The listener took the DOWN: the rest of the gesture goes straight to it.
            mListenerBound = action != TouchEvent.ACTION_UP && action != TouchEvent.ACTION_CANCEL;
            return mOnSceneTouchListener != null && mOnSceneTouchListener.onSceneTouchEvent(this, event);
        }
        mListenerBound = false;
        if (mChildScene != null && mChildScene.onSceneTouchEvent(event)) {
            return true;
        }
        ITouchArea[] areas = mTouchAreas.toArray(new ITouchArea[0]);
        for (int i = areas.length - 1; i >= 0; i--) {
            if (mTouchAreas.contains(areas[i]) && areas[i].contains(event.getX(), event.getY())) {
                float[] local = areas[i].convertSceneToLocalCoordinates(event.getX(), event.getY());
                if (areas[i].onAreaTouched(event, local[0], local[1])) {
                    return true;
                }
            }
        }
        if (mOnSceneTouchListener == null) {
            return false;
        }
        boolean handled = mOnSceneTouchListener.onSceneTouchEvent(this, event);
        mListenerBound = handled && mBindingOnActionDown && action == TouchEvent.ACTION_DOWN;
        return handled;
    }

    // Own handlers and children first (Entity), then the child scene.
    @Override
    protected void onManagedUpdate(float secondsElapsed) {
        super.onManagedUpdate(secondsElapsed);
        if (mChildScene != null) {
            mChildScene.onUpdate(secondsElapsed);
        }
    }
}
