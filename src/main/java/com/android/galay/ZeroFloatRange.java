package com.android.galay;

// A fixed float range from 0.0 to 0.0; all instances are equal.
public final class ZeroFloatRange {
    @Override
    public boolean equals(Object other) {
        return other instanceof ZeroFloatRange;
    }

    @Override
    public int hashCode() {
        // Fixed to two zero floats, so it matches for all instances as equals requires.
        return (Float.valueOf(0.0f).hashCode() * 31) + Float.valueOf(0.0f).hashCode();
    }

    @Override
    public String toString() {
        return "0.0..0.0";
    }
}
