// Stand-in for AndEngine (GLES2 API): a texture pack XML or its sheet could not be read.
package org.andengine.util.texturepack.exception;

public class TexturePackParseException extends Exception {
    public TexturePackParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
