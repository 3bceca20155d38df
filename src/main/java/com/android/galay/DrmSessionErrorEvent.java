/*
 * Event that carries a DRM session exception to a listener. sendTo casts the listener to
 * DefaultDrmSessionEventListener, so a listener of any other type fails with ClassCastException.
 */
package com.android.galay;

import com.google.android.exoplayer2.drm.DefaultDrmSessionEventListener;
import com.google.android.exoplayer2.util.EventDispatcher;

public final class DrmSessionErrorEvent implements EventDispatcher.Event {

    public final Exception exception;

    public DrmSessionErrorEvent(Exception exception) {
        this.exception = exception;
    }

    @Override
    public final void sendTo(Object listener) {
        ((DefaultDrmSessionEventListener) listener).onDrmSessionManagerError(this.exception);
    }
}
