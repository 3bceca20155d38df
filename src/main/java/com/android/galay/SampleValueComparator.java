/*
 * Orders SlidingPercentile samples by ascending float value. Float.compare puts NaN after every
 * number and -0.0 before 0.0.
 */
package com.android.galay;

import com.google.android.exoplayer2.util.SlidingPercentile;

import java.util.Comparator;

public final class SampleValueComparator implements Comparator {
    public static final SampleValueComparator INSTANCE = new SampleValueComparator();

    @Override
    public final int compare(Object first, Object second) {
        return Float.compare(((SlidingPercentile.Sample) first).value, ((SlidingPercentile.Sample) second).value);
    }
}
