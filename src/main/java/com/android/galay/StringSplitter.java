package com.android.galay;

/**
 * Splits strings on delimiters.
 */
public final class StringSplitter {
    /**
     * Ranges of text between occurrences of any delimiter, from startIndex; limit 0 means no limit.
     * Bits 2, 4 and 8 of mask put startIndex, ignoreCase and limit back to their defaults 0, false
     * and 0.
     */
    public static SplitSequence rangesDelimitedBy(String text, String[] delimiters, int startIndex, boolean ignoreCase, int limit, int mask) {
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        if ((mask & 8) != 0) {
            limit = 0;
        }
        return new SplitSequence(text, delimiters, startIndex, ignoreCase, limit);
    }
}
