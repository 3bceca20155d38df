/*
 * One helper reports that clear samples never play without keys, and the other swaps one session
 * reference for another.
 */
package com.android.galay;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.ExoMediaCrypto;

public final class DrmSessionUtil {
    public static boolean playClearSamplesWithoutKeys(DrmSession<?> drmSession) {
        return false;
    }

    public static <T extends ExoMediaCrypto> void replaceSession(@Nullable DrmSession<T> oldSession, @Nullable DrmSession<T> newSession) {
        // The same reference, including both null, does nothing; otherwise the new session is
        // acquired before the old one is released.
        if (oldSession != newSession) {
            if (newSession != null) {
                newSession.acquire();
            }
            if (oldSession != null) {
                oldSession.release();
            }
        }
    }
}
