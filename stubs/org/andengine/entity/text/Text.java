// Stand-in for AndEngine (GLES2 API): text with a fixed character capacity, sized by the font's real metrics.
package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.entity.text.exception.OutOfCharactersException;
import org.andengine.opengl.font.IFont;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends Entity {
    private final IFont mFont;
    private final int mCharactersMaximum;
    private CharSequence mText;

    public Text(float x, float y, IFont font, CharSequence text, VertexBufferObjectManager vbom) {
        this(x, y, font, text, text.length(), vbom);
    }

    public Text(float x, float y, IFont font, CharSequence text, int charactersMaximum, VertexBufferObjectManager vbom) {
        super(x, y);
        mFont = font;
        mCharactersMaximum = charactersMaximum;
        setText(text);
    }

    public CharSequence getText() { return mText; }

    // Width: the glyph advances of the font at its size; height: the font's line height.
    public void setText(CharSequence text) {
        if (text.length() > mCharactersMaximum) {
            throw new OutOfCharactersException("Characters: maximum: '" + mCharactersMaximum + "' required: '" + text.length() + "'.");
        }
        mText = text;
        setWidth(mFont.measureText(text));
        setHeight(mFont.getLineHeight());
    }
}
