/*
 * Immutable event holding one integer status code, such as 2 posted after battery settings are
 * saved.
 */
package com.android.galay;

public class StatusEvent {
    public final int code;

    public StatusEvent(int code) {
        this.code = code;
    }
}
