// Stand-in for ExoPlayer's BandwidthMeter: only the members this app's code calls.
package com.google.android.exoplayer2.upstream;

public interface BandwidthMeter {
}
