// Stand-in for AndEngine (GLES2 API): what Text needs from a font: its line height and text widths.
package org.andengine.opengl.font;

public interface IFont {
    float getLineHeight();
    // Sum of the glyph advances of the text at the font's size.
    float measureText(CharSequence text);
}
