// Stand-in for ExoPlayer's MediaCodecInfo: only the members this app's code calls.
package com.google.android.exoplayer2.mediacodec;

public class MediaCodecInfo {
    public final String name;

    public MediaCodecInfo(String name) {
        this.name = name;
    }
}
