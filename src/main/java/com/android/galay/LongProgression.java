/*
 * Stores a stepped range of longs with last snapped to the final value the step actually reaches,
 * and iterates it through LongProgressionIterator.
 */
package com.android.galay;

/**
 * Longs from first toward end by step; last is the last value the progression really reaches.
 */
public class LongProgression implements Iterable<Long> {
    public final long first;
    public final long last;
    public final long step;

    public LongProgression(long start, long end, long step) {
        this.first = start;
        this.last = lastElement(start, end, step);
        this.step = step;
    }

    @Override
    public LongIterator iterator() {
        return new LongProgressionIterator(first, last, step);
    }

    /**
     * Long form of FlashlightUtilsKt.progressionLastElement.
     */
    private static long lastElement(long start, long end, long step) {
        if (step > 0) {
            // For example, start 1, end 10, step 4: mod(10, 4) = 2 and mod(1, 4) = 1, so last = 10
            // - 1 = 9, which gives 1, 5, 9.
            return start >= end ? end : end - mod(mod(end, step) - mod(start, step), step);
        } else if (step < 0) {
            return start <= end ? end : end + mod(mod(start, -step) - mod(end, -step), -step);
        }
        // A zero step would never advance.
        throw new IllegalArgumentException("Step is zero.");
    }

    private static long mod(long value, long v) {
        return FlashlightUtilsKt.positiveModLong(value, v);
    }
}
