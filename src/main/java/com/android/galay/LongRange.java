/*
 * Inclusive range of longs with step 1; any range whose first exceeds last is empty, and all empty
 * ranges are equal to each other.
 */
package com.android.galay;

public final class LongRange extends LongProgression {
    static {
        // Builds the empty range 1..0 and discards it.
        new LongRange(1L, 0L);
    }

    public LongRange(long start, long endInclusive) {
        super(start, endInclusive, 1L);
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof LongRange) {
            if (isEmpty() && ((LongRange) other).isEmpty()) {
                return true;
            }
            if (((LongRange) other).first == first) {
                if (((LongRange) other).last == last) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // Each long is folded by XOR of its high and low halves, then first is weighted by 31; for
        // 1..2 this gives 31 * 1 + 2 = 33, while empty ranges give -1.
        return (int) (31 * (first ^ (first >>> 32)) + (last ^ (last >>> 32)));
    }

    public boolean isEmpty() {
        return first > last;
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
