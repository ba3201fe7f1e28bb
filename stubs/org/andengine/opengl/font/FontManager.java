// Stand-in for AndEngine (GLES2 API): the engine's font manager handle (holds nothing).
package org.andengine.opengl.font;

public class FontManager {
}
