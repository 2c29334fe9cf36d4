/*
 * A checked exception for encoding failures; it can wrap an UnsupportedEncodingException as its
 * cause, carry a message, or carry neither.
 */
package app.error;

import java.io.UnsupportedEncodingException;

public final class EncodingException extends Exception {
    public EncodingException(UnsupportedEncodingException cause) {
        super(cause);
    }

    public EncodingException(String message) {
        super(message);
    }

    public EncodingException() {
    }
}
