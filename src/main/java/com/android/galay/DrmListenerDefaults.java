/*
 * Gives empty bodies for DRM session event callbacks; each method takes the listener and ignores
 * it, so calling any of them has no effect.
 */
package com.android.galay;

import com.google.android.exoplayer2.drm.DefaultDrmSessionEventListener;

public final class DrmListenerDefaults {

    public static void onDrmKeysLoaded(DefaultDrmSessionEventListener listener) {
    }

    /**
     * The error is dropped here, neither logged nor rethrown.
     */
    public static void onDrmSessionManagerError(DefaultDrmSessionEventListener listener, Exception error) {
    }

    public static void onDrmKeysRemoved(DefaultDrmSessionEventListener listener) {
    }

    public static void onDrmKeysRestored(DefaultDrmSessionEventListener listener) {
    }

    public static void onDrmSessionAcquired(DefaultDrmSessionEventListener listener) {
    }

    public static void onDrmSessionReleased(DefaultDrmSessionEventListener listener) {
    }
}
