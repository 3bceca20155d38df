// Stand-in for ExoPlayer's DefaultDrmSessionEventListener: only the members this app's code calls.
package com.google.android.exoplayer2.drm;

public interface DefaultDrmSessionEventListener {
    void onDrmSessionManagerError(Exception error);
}
