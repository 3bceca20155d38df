/*
 * Orders SlidingPercentile samples by ascending index. Objects that are not samples throw
 * ClassCastException.
 */
package com.android.galay;

import com.google.android.exoplayer2.util.SlidingPercentile;

import java.util.Comparator;

public final class SampleIndexComparator implements Comparator {
    public static final SampleIndexComparator INSTANCE = new SampleIndexComparator();

    @Override
    public final int compare(Object first, Object second) {
        // Example: indices 3 and 7 give -4, so index 3 sorts first.
        return ((SlidingPercentile.Sample) first).index - ((SlidingPercentile.Sample) second).index;
    }
}
