/*
 * Event that reports a missing DRM scheme data exception through the general DRM session error
 * callback. The listener is cast to DefaultDrmSessionEventListener, so a listener of another type
 * throws ClassCastException.
 */
package com.android.galay;

import com.google.android.exoplayer2.drm.DefaultDrmSessionEventListener;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.util.EventDispatcher;

public final class MissingSchemeDataEvent implements EventDispatcher.Event {

    public final DefaultDrmSessionManager.MissingSchemeDataException exception;

    public MissingSchemeDataEvent(DefaultDrmSessionManager.MissingSchemeDataException missingSchemeDataException) {
        this.exception = missingSchemeDataException;
    }

    @Override
    public final void sendTo(Object listener) {
        ((DefaultDrmSessionEventListener) listener).onDrmSessionManagerError(this.exception);
    }
}
