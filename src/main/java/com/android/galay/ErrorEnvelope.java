/*
 * Bundles a throwable with a payload and a tag; the event bus argument to the constructor is not
 * stored.
 */
package com.android.galay;

public final class ErrorEnvelope {
    public final Throwable cause;
    public final Object payload;
    public final Object tag;

    public ErrorEnvelope(AppEventBus appEventBus, Throwable cause, Object payload, Object tag) {
        this.cause = cause;
        this.payload = payload;
        this.tag = tag;
    }
}
