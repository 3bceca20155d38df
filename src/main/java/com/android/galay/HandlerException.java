/*
 * Unchecked exception that ThrottledMessageHandler throws when the Looper refuses its message.
 */
package com.android.galay;

public class HandlerException extends RuntimeException {

    private static final long serialVersionUID = -2912559384646531479L;

    public HandlerException(String message) {
        super(message);
    }

    public HandlerException(String message, Throwable cause) {
        super(message, cause);
    }
}
