// Stand-in for ExoPlayer's ExoMediaCrypto: only the members this app's code calls.
package com.google.android.exoplayer2.drm;

public interface ExoMediaCrypto {
}
