// Stand-in for ExoPlayer's MediaCodecUtil: only the members this app's code calls.
package com.google.android.exoplayer2.mediacodec;

public final class MediaCodecUtil {
    public interface ScoreProvider {
        int getScore(Object codecInfo);
    }
}
