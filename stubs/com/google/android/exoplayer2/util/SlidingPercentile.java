// Stand-in for ExoPlayer's SlidingPercentile: only the members this app's code calls.
package com.google.android.exoplayer2.util;

public class SlidingPercentile {
    public static class Sample {
        public int index;
        public float value;

        public Sample(int index, float value) {
            this.index = index;
            this.value = value;
        }
    }
}
