/*
 * Value type for the range 0.0..0.0. All instances are equal to each other, and every one has hash
 * 0, since the hash of 0.0 is 0 and 0 + 0 * 31 = 0.
 */
package com.android.galay;

public final class ZeroDoubleRange {

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ZeroDoubleRange;
    }

    @Override
    public final int hashCode() {
        return Double.valueOf(0.0d).hashCode() + (Double.valueOf(0.0d).hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "0.0..0.0";
    }
}
