package com.brarivia.clasical.hoaquanoigian.smartplants.screen;

import static org.junit.Assert.*;

import com.brarivia.clasical.hoaquanoigian.smartplants.Game;
import com.brarivia.clasical.hoaquanoigian.smartplants.entity.CardSelector;
import com.brarivia.clasical.hoaquanoigian.smartplants.entity.DragSprite;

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
        Game.idle(2.1);
        g.tap((CardSelector) s.coinCounter.tiles.get(0));
        g.tap(370, 245);
        DragSprite plant = s.board[1][2];
        assertNotNull(plant);
        g.tap(25, 523);
        g.tap(370, 245);
        assertNull(s.board[1][2]);
        assertSame(s, plant.getParent());
        Game.idle(0.05);
        assertNull(plant.getParent());
        assertEquals("fxshovel.ogg", Game.lastSound());
        int children = s.getChildCount();
        g.tap(25, 523);
        g.tap(470, 355);
        assertNull(s.board[2][3]);
        assertEquals(children, s.getChildCount());
        assertEquals(100, s.coinCounter.score);
    }
}
