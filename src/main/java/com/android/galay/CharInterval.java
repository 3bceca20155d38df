package com.android.galay;

/**
 * Chars from start toward end by step; end is the last char the progression really reaches.
 */
public class CharInterval {
    public final char start;
    public final char end;
    public final int step;

    public CharInterval(char min, char max, int step) {
        this.start = min;
        this.end = (char) FlashlightUtilsKt.progressionLastElement(min, max, step);
        this.step = step;
    }
}
