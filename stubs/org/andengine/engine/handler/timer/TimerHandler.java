// Stand-in for AndEngine (GLES2 API): a one-shot or repeating (auto-reset) timer driven by onUpdate.
package org.andengine.engine.handler.timer;

import org.andengine.engine.handler.IUpdateHandler;

public class TimerHandler implements IUpdateHandler {
    private final ITimerCallback mTimerCallback;
    private float mTimerSeconds, mSecondsElapsed;
    private boolean mAutoReset, mTriggered;

    public TimerHandler(float timerSeconds, ITimerCallback timerCallback) {
        this(timerSeconds, false, timerCallback);
    }

    public TimerHandler(float timerSeconds, boolean autoReset, ITimerCallback timerCallback) {
        // Zero or negative seconds are accepted here, while AndEngine's TimerHandler rejects them
        // with an exception; a repeating timer of such length then never fires.
        mTimerSeconds = timerSeconds;
        mAutoReset = autoReset;
        mTimerCallback = timerCallback;
    }

    public float getTimerSeconds() { return mTimerSeconds; }
    public void setTimerSeconds(float timerSeconds) { mTimerSeconds = timerSeconds; }
    public void setAutoReset(boolean autoReset) { mAutoReset = autoReset; }

    // Repeating: once per whole period passed, keeping the remainder. One-shot: once, until reset().
    @Override
    public void onUpdate(float secondsElapsed) {
        if (mAutoReset) {
            mSecondsElapsed += secondsElapsed;
            while (mAutoReset && mTimerSeconds > 0 && mSecondsElapsed >= mTimerSeconds) {
                mSecondsElapsed -= mTimerSeconds;
                mTriggered = true;
                mTimerCallback.onTimePassed(this);
            }
        } else if (!mTriggered) {
            mSecondsElapsed += secondsElapsed;
            if (mSecondsElapsed >= mTimerSeconds) {
                mTriggered = true;
                mTimerCallback.onTimePassed(this);
            }
        }
    }

    @Override
    public void reset() {
        mTriggered = false;
        mSecondsElapsed = 0;
    }
}
