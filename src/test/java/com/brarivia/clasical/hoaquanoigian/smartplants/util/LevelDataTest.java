/*
 * Checks that LevelData.levels holds exactly sixty rows, each of three non-negative counts that
 * add up to at least two.
 */
package com.brarivia.clasical.hoaquanoigian.smartplants.util;

import static org.junit.Assert.*;

import org.junit.Test;

/** Jobs 5 and 11: the 60 level rows that startLevel and the spawner read. */
public class LevelDataTest {
    @Test
    public void sixtyRowsOfThreeCounts() {
        assertEquals(60, LevelData.levels.length);
        for (int[] row : LevelData.levels) {
            assertEquals(3, row.length);
            for (int n : row) {
                assertTrue(n >= 0);
            }
            assertTrue(row[0] + row[1] + row[2] >= 2);
        }
        // The out-of-range index throws before clone() runs; clone() only turns the array access
        // into a call the lambda can hold as a statement.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> LevelData.levels[60].clone());
    }
}
