/*
 * Test driver shared by the Robolectric tests. It builds MainGame through the full activity
 * lifecycle and advances time only by idling the main looper. It injects MotionEvents through
 * dispatchTouchEvent and reads scenes, preferences and sound state, some of them by reflection
 * into private fields.
 */
package com.brarivia.clasical.hoaquanoigian.smartplants;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.media.SoundPool;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;

import com.brarivia.clasical.hoaquanoigian.smartplants.base.BaseScene;
import com.brarivia.clasical.hoaquanoigian.smartplants.scene.GameResources;
import com.brarivia.clasical.hoaquanoigian.smartplants.scene.SceneManager;
import com.brarivia.clasical.hoaquanoigian.smartplants.screen.GameScene;

import java.time.Duration;

import org.andengine.entity.IEntity;
import org.andengine.entity.scene.Scene;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * Test helper: MainGame launched as the program starts it, time on the main looper's clock,
 * touches through the activity's content view (camera and view pixels match at 1024 x 768).
 */
public class Game {
    public final MainGame activity;

    public Game() {
        activity = Robolectric.buildActivity(MainGame.class).setup().get();
    }

    /** Saved values before the launch. */
    public static void save(String key, int value) {
        // commit writes synchronously, so the value is in place before a later launch reads it.
        prefs().edit().putInt(key, value).commit();
    }

    public static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** SoundManager's load listener on the pool (Robolectric never calls it back). */
    public static SoundPool.OnLoadCompleteListener loadListener() {
        return ReflectionHelpers.getField(shadowOf(GameResources.getInstance().soundManager.soundPool), "listener");
    }

    /** The sound last asked for. */
    public static String lastSound() {
        return ReflectionHelpers.getField(loadListener(), "soundName");
    }

    public static void idle(double seconds) {
        // Seconds become whole milliseconds, so 3.1 idles 3100 ms; fractions below 1 ms are
        // dropped.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    public Scene scene() {
        return activity.getEngine().getScene();
    }

    public BaseScene current() {
        return SceneManager.getInstance().getCurrentScene();
    }

    public void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // The last argument is the meta state; the event is recycled after dispatch because
        // MotionEvent.obtain takes it from a pool.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        activity.dispatchTouchEvent(event);
        event.recycle();
    }

    public void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        // A tap is a down and an up at the same point, with no move between.
        touch(MotionEvent.ACTION_UP, x, y);
    }

    public void tap(IEntity entity) {
        // getX and getY are relative to the parent, so this lands 5 px inside the entity only when
        // its parent sits at the scene origin, as the menu's children do.
        tap(entity.getX() + 5, entity.getY() + 5);
    }

    /** Drags from one point to another: down, a move on the way, the move there, up. */
    public void drag(float fromX, float fromY, float toX, float toY) {
        touch(MotionEvent.ACTION_DOWN, fromX, fromY);
        // The midpoint move gives drag handlers a position between the two ends before the final
        // one.
        touch(MotionEvent.ACTION_MOVE, (fromX + toX) / 2, (fromY + toY) / 2);
        touch(MotionEvent.ACTION_MOVE, toX, toY);
        touch(MotionEvent.ACTION_UP, toX, toY);
    }

    /** The menu's children in attach order: background, play, reset, back, title. */
    public IEntity menuButton(int index) {
        // Index 1 is play, because the background is attached first.
        return scene().getChildByIndex(index);
    }

    /** From the launch to the menu, then a touch on play, to the level. */
    public GameScene play() {
        // 3.1 s of looper time covers the start-up before the menu shows; 0.3 s after the tap lets
        // the level replace it.
        idle(3.1);
        tap(menuButton(1));
        idle(0.3);
        return (GameScene) scene();
    }
}
