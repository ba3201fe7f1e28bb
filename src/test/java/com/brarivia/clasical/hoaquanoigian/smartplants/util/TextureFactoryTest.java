/*
 * Loads a texture pack under Robolectric and checks how tiled regions are assembled from its
 * numbered regions: inclusive ranges, ranges with extra indices, and frames cut from several
 * regions. It also checks what a pack that cannot be found leaves behind.
 */
package com.brarivia.clasical.hoaquanoigian.smartplants.util;

import static org.junit.Assert.*;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 5-12: the tiled regions the board, cards and zombies are cut from. */
@RunWith(RobolectricTestRunner.class)
public class TextureFactoryTest {
    /**
     * Each call builds a fresh factory and Engine on a 1024 by 768 landscape camera.
     */
    private static TextureFactory load(String pack) {
        TextureFactory f = new TextureFactory();
        f.load(new Engine(new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED,
                new FillResolutionPolicy(), new Camera(0, 0, 1024, 768))), RuntimeEnvironment.getApplication(), pack);
        return f;
    }

    private static void assertTiles(TextureFactory f, TiledTextureRegion t, int... ids) {
        assertEquals(ids.length, t.getTileCount());
        for (int i = 0; i < ids.length; i++) {
            // assertSame: each tile must be the very object getRegion returns.
            assertSame(f.getRegion(ids[i]), t.getTextureRegion(i));
        }
    }

    @Test
    public void rangesTakeTheirRegionsInOrder() {
        TextureFactory f = load("common.xml");
        assertTiles(f, f.getTiledRegion(9, 16), 9, 10, 11, 12, 13, 14, 15, 16);
        // An end one below the start is an empty range: 8 - 9 + 1 = 0 tiles.
        assertTiles(f, f.getTiledRegion(9, 8));
        // Two below gives 7 - 9 + 1 = -1, a negative array size.
        assertThrows(NegativeArraySizeException.class, () -> f.getTiledRegion(9, 7));
        // The extra indices follow the range in order, and a repeated index is kept twice.
        assertTiles(f, f.getTiledRegionWithIndices(9, 10, new int[] {13, 13}), 9, 10, 13, 13);
    }

    @Test
    public void combinedRegionsAddTheirFrames() {
        TextureFactory f = load("common.xml");
        TiledTextureRegion t = f.combineTiledRegions(new int[] {6, 7}, new int[] {2, 1}, new int[] {3, 4});
        // Region 6 split 2 × 3 gives 6 frames and region 7 split 1 × 4 gives 4, so 10 in all.
        assertEquals(10, t.getTileCount());
        TextureRegion first = t.getTextureRegion(0);
        assertEquals(200, first.getWidth(), 0);
        assertEquals(150, first.getHeight(), 0);
        // Frame 6 is the first one cut from region 7, so it starts at that region's texture x.
        assertEquals(f.getRegion(7).getTextureX(), t.getTextureRegion(6).getTextureX(), 0);
        assertEquals(100, t.getTextureRegion(6).getWidth(), 0);
    }

    @Test
    public void missingPackLeavesGettersFailing() {
        TextureFactory f = load("missing.xml");
        // Loading a missing pack does not throw; the failure only shows once a region is asked
        // for.
        assertThrows(NullPointerException.class, () -> f.getRegion(2));
    }
}
