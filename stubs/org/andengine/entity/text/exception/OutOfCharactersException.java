// Stand-in for AndEngine (GLES2 API): thrown when a Text gets more characters than its capacity.
package org.andengine.entity.text.exception;

public class OutOfCharactersException extends RuntimeException {
    public OutOfCharactersException(String message) {
        super(message);
    }
}
