// Stand-in for AndEngine (GLES2 API): a TTF at a size, measured with java.awt (no glyphs are rendered).
package org.andengine.opengl.font;

import java.awt.font.FontRenderContext;
import java.awt.font.LineMetrics;

import org.andengine.opengl.texture.ITexture;

public class Font implements IFont {
    private final ITexture mTexture;
    private final java.awt.Font mAwtFont;
    private final FontRenderContext mRenderContext;
    private final float mLineHeight;

    Font(ITexture texture, java.awt.Font awtFont, boolean antiAlias) {
        mTexture = texture;
        mAwtFont = awtFont;
        mRenderContext = new FontRenderContext(null, antiAlias, true);
        LineMetrics metrics = awtFont.getLineMetrics("Xg", mRenderContext);
        mLineHeight = (float) Math.ceil(metrics.getAscent() + metrics.getDescent());
    }

    public void load() { mTexture.load(); }
    @Override public float getLineHeight() { return mLineHeight; }

    // A glyph vector's logical width is the sum of its glyph advances (no kerning).
    @Override
    public float measureText(CharSequence text) {
        return (float) mAwtFont.createGlyphVector(mRenderContext, text.toString()).getLogicalBounds().getWidth();
    }
}
