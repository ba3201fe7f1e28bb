/*
 * Random floats drawn from one shared Random, then scaled and shifted into a range; min equal to
 * max always gives min.
 */
package com.brarivia.clasical.hoaquanoigian.smartplants.util;

import java.util.Random;

public class MathUtil {
    private static final Random random = new Random();

    /**
     * A uniform random value between min (inclusive) and max (exclusive).
     */
    public static float randomBetween(float min, float max) {
        return min + random.nextFloat() * (max - min);
    }
}
