// Stand-in for AndEngine (GLES2 API): packs regions into the atlas in rows, tallest first; fails when one does not fit.
package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.andengine.opengl.texture.region.TextureRegion;

public class BlackPawnTextureAtlasBuilder<S, T> implements ITextureAtlasBuilder<S, T> {
    private final int mBorderSpacing, mSourceSpacing, mSourcePadding;

    public BlackPawnTextureAtlasBuilder(int borderSpacing, int sourceSpacing, int sourcePadding) {
        mBorderSpacing = borderSpacing;
        mSourceSpacing = sourceSpacing;
        mSourcePadding = sourcePadding;
    }

    @Override
    public void build(int atlasWidth, int atlasHeight, List<TextureRegion> regions) throws TextureAtlasBuilderException {
        // Row packing in this stub, unlike AndEngine's builder, which splits the free space as a
        // binary tree, so regions land elsewhere and a set that fits there may not fit here.
        List<TextureRegion> sorted = new ArrayList<>(regions);
        sorted.sort(Comparator.comparingDouble(TextureRegion::getHeight).reversed());
        int x = mBorderSpacing, y = mBorderSpacing, rowHeight = 0;
        for (TextureRegion region : sorted) {
            int width = (int) Math.ceil(region.getWidth()) + 2 * mSourcePadding;
            int height = (int) Math.ceil(region.getHeight()) + 2 * mSourcePadding;
            if (x + width > atlasWidth - mBorderSpacing) {
                x = mBorderSpacing;
                y += rowHeight + mSourceSpacing;
                rowHeight = 0;
            }
            if (x + width > atlasWidth - mBorderSpacing || y + height > atlasHeight - mBorderSpacing) {
                throw new TextureAtlasBuilderException("A " + region.getWidth() + " x " + region.getHeight() + " region does not fit the atlas.");
            }
            region.setTexturePosition(x + mSourcePadding, y + mSourcePadding);
            x += width + mSourceSpacing;
            rowHeight = Math.max(rowHeight, height);
        }
    }
}
