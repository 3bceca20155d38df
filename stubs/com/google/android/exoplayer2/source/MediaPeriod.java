// Stand-in for ExoPlayer's MediaPeriod: only the members this app's code calls.
package com.google.android.exoplayer2.source;

public interface MediaPeriod {
}
