// Stand-in for ExoPlayer's DrmSession: only the members this app's code calls.
package com.google.android.exoplayer2.drm;

public interface DrmSession<T extends ExoMediaCrypto> {
    void acquire();

    void release();
}
