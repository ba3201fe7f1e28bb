// Stand-in for AndEngine (GLES2 API): moves an entity linearly from one point to another over a duration.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * Linear only, with no ease function or modifier listener, unlike AndEngine's MoveModifier, which
 * accepts both.
 */
public class MoveModifier implements IEntityModifier {
    private final float mDuration, mFromX, mToX, mFromY, mToY;
    private float mSecondsElapsed;

    public MoveModifier(float duration, float fromX, float toX, float fromY, float toY) {
        mDuration = duration;
        mFromX = fromX;
        mToX = toX;
        mFromY = fromY;
        mToY = toY;
    }

    @Override
    public float onUpdate(float secondsElapsed, IEntity item) {
        float used = Math.max(0, Math.min(secondsElapsed, mDuration - mSecondsElapsed));
        mSecondsElapsed += used;
        float t = mDuration <= 0 ? 1 : mSecondsElapsed / mDuration;
        item.setPosition(mFromX + (mToX - mFromX) * t, mFromY + (mToY - mFromY) * t);
        return used;
    }

    @Override public boolean isFinished() { return mSecondsElapsed >= mDuration; }
}
