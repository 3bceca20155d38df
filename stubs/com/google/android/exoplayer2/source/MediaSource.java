// Stand-in for ExoPlayer's MediaSource: only the members this app's code calls.
package com.google.android.exoplayer2.source;

public interface MediaSource {
    class MediaPeriodId {
    }
}
