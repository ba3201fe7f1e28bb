/*
 * Selects shop card 0, plants it on a lawn cell and checks where the plant sits and how big it is.
 * It also checks the 50 charge and the roughly 3 s recharge tint on the card.
 */
package com.brarivia.clasical.hoaquanoigian.smartplants.screen;

import static org.junit.Assert.*;

import com.brarivia.clasical.hoaquanoigian.smartplants.Game;
import com.brarivia.clasical.hoaquanoigian.smartplants.entity.CardSelector;
import com.brarivia.clasical.hoaquanoigian.smartplants.entity.DragSprite;

import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** Job 7: a shop card selects, plants on a lawn cell, charges its price and recharges. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h768dp-land")
public class ShopCardTest {
    @Test
    public void cardPlantsChargesAndRecharges() {
        Game g = new Game();
        GameScene s = g.play();
        Game.idle(2.1);
        CardSelector card = (CardSelector) s.coinCounter.tiles.get(0);
        g.tap(card);
        assertSame(card, CardSelector.selected);
        // A selected card grows to scale 1.4.
        assertEquals(1.4f, card.getScaleX(), 0);
        // (470, 355) falls in row 2, column 3, whose corner is (420, 300).
        g.tap(470, 355);
        DragSprite plant = s.board[2][3];
        assertSame(s, plant.getParent());
        assertEquals(420, plant.getX(), 0);
        assertEquals(300, plant.getY(), 0);
        // The plant takes the card's width and height.
        assertEquals(card.getWidth(), plant.getWidth(), 0);
        assertEquals(card.getHeight(), plant.getHeight(), 0);
        assertNull(CardSelector.selected);
        // Card 0 costs 50: 150 − 50 = 100, shown in valueText.
        assertEquals(100, s.coinCounter.score);
        Text money = ReflectionHelpers.getField(s.coinCounter, "valueText");
        assertEquals("100", money.getText().toString());
        Game.idle(2.8);
        // Recharge lasts between 2.8 s and 3.2 s. While it runs the card is tinted 0.8 red, and it
        // returns to 1 when it ends.
        assertTrue(card.recharging);
        assertEquals(0.8f, card.getRed(), 0);
        Game.idle(0.4);
        assertFalse(card.recharging);
        assertEquals(1f, card.getRed(), 0);
    }
}
