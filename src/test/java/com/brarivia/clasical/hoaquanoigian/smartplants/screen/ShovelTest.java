/*
 * Plants card 0, digs it up with the shovel and checks the shovel sound and the sound id cache. It
 * then uses the shovel on an empty cell, which must change nothing.
 */
package com.brarivia.clasical.hoaquanoigian.smartplants.screen;

import static org.junit.Assert.*;

import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.SoundPool;

import com.brarivia.clasical.hoaquanoigian.smartplants.Game;
import com.brarivia.clasical.hoaquanoigian.smartplants.entity.CardSelector;
import com.brarivia.clasical.hoaquanoigian.smartplants.entity.DragSprite;
import com.brarivia.clasical.hoaquanoigian.smartplants.scene.GameResources;
import com.brarivia.clasical.hoaquanoigian.smartplants.util.SoundManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 8: the shovel removes a planted plant; on an empty cell it does nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h768dp-land")
public class ShovelTest {
    @Test
    public void shovelRemovesPlant() {
        Game g = new Game();
        GameScene s = g.play();
        // as on a device, each load gets its own id
        SoundManager sounds = GameResources.getInstance().soundManager;
        // Counting starts at 1, so load ids run 1, 2, 3 in load order.
        sounds.soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0) {
            int loads;

            @Override
            public int load(AssetFileDescriptor afd, int priority) {
                return ++loads;
            }
        };
        Game.idle(2.1);
        g.tap((CardSelector) s.coinCounter.tiles.get(0));
        g.tap(370, 245);
        DragSprite plant = s.board[1][2];
        assertNotNull(plant);
        // (25, 523) picks the shovel, and the next lawn tap uses it.
        g.tap(25, 523);
        g.tap(370, 245);
        assertNull(s.board[1][2]);
        // The board entry clears at once, but the sprite leaves the scene only after a short
        // delay.
        assertSame(s, plant.getParent());
        Game.idle(0.05);
        assertNull(plant.getParent());
        assertEquals("fxshovel.ogg", Game.lastSound());
        // the plant sound, still loading when the shovel sound was asked for, is cached as itself
        Game.loadListener().onLoadComplete(sounds.soundPool, 1, 0);
        assertEquals(1, sounds.soundIds.get("fxplant.ogg"));
        assertFalse(sounds.soundIds.containsKey("fxshovel.ogg"));
        int children = s.getChildCount();
        g.tap(25, 523);
        g.tap(470, 355);
        assertNull(s.board[2][3]);
        // The shovel on an empty cell adds no child and makes no board entry.
        assertEquals(children, s.getChildCount());
        // Score stays at 100, the 150 − 50 for the one plant.
        assertEquals(100, s.coinCounter.score);
    }
}
