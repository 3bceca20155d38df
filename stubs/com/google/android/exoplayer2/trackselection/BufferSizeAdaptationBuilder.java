// Stand-in for ExoPlayer's BufferSizeAdaptationBuilder: only the members this app's code calls.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.upstream.BandwidthMeter;

/**
 * Keeps the builder settings as public fields, and gives a selection whose constructor only copies
 * its arguments into final fields, dropping the last one.
 */
public class BufferSizeAdaptationBuilder {
    public int minBufferMs;
    public int maxBufferMs;
    public int hysteresisBufferMs;
    public float startUpBandwidthFraction;
    public int startUpMinBufferForQualityIncreaseMs;
    public DynamicFormatFilter dynamicFormatFilter;
    public Object clock;

    public interface DynamicFormatFilter {
        boolean isFormatAllowed(Format format, int trackBitrate, boolean isInitialSelection);
    }

    /** A selection that keeps the settings it was built with. */
    public static class BufferSizeAdaptiveTrackSelection implements TrackSelection {
        public final Object group;
        public final int[] tracks;
        public final BandwidthMeter bandwidthMeter;
        public final int minBufferMs;
        public final int maxBufferMs;
        public final int hysteresisBufferMs;
        public final float startUpBandwidthFraction;
        public final int startUpMinBufferForQualityIncreaseMs;
        public final DynamicFormatFilter dynamicFormatFilter;
        public final Object clock;

        public BufferSizeAdaptiveTrackSelection(Object group, int[] tracks, BandwidthMeter bandwidthMeter, int minBufferMs, int maxBufferMs, int hysteresisBufferMs, float startUpBandwidthFraction, int startUpMinBufferForQualityIncreaseMs, DynamicFormatFilter dynamicFormatFilter, Object clock, Object unused) {
            this.group = group;
            this.tracks = tracks;
            this.bandwidthMeter = bandwidthMeter;
            this.minBufferMs = minBufferMs;
            this.maxBufferMs = maxBufferMs;
            this.hysteresisBufferMs = hysteresisBufferMs;
            this.startUpBandwidthFraction = startUpBandwidthFraction;
            this.startUpMinBufferForQualityIncreaseMs = startUpMinBufferForQualityIncreaseMs;
            this.dynamicFormatFilter = dynamicFormatFilter;
            this.clock = clock;
        }
    }
}
