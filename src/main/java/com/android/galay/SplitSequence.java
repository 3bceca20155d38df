package com.android.galay;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Lazy sequence of the ranges of text between occurrences of any delimiter. With a limit above
 * 0, at most limit ranges are given and the last one runs to the end of text.
 */
public final class SplitSequence implements Iterable<IntRange> {
    public final String text;
    public final String[] delimiters;
    public final int startIndex;
    public final boolean ignoreCase;
    public final int limit;

    public SplitSequence(String text, String[] delimiters, int startIndex, boolean ignoreCase, int limit) {
        this.text = text;
        this.delimiters = delimiters;
        this.startIndex = startIndex;
        this.ignoreCase = ignoreCase;
        this.limit = limit;
    }

    @Override
    public Iterator<IntRange> iterator() {
        return new Iterator<IntRange>() {
            private int start = Math.max(0, Math.min(startIndex, text.length()));
            // Where the next delimiter is looked for; -1 once the last range is given.
            private int search = start;
            private int count;

            @Override
            public boolean hasNext() {
                return search >= 0;
            }

            @Override
            public IntRange next() {
                if (search < 0) {
                    throw new NoSuchElementException();
                }
                boolean last = (limit > 0 && ++count >= limit) || search > text.length();
                int[] match = last ? null : findDelimiter(search);
                if (match == null) {
                    search = -1;
                    return new IntRange(start, text.length() - 1);
                }
                IntRange part = new IntRange(start, match[0] - 1);
                start = match[0] + match[1];
                // An empty delimiter moves the search on by one so that it cannot match twice.
                search = start + (match[1] == 0 ? 1 : 0);
                return part;
            }
        };
    }

    /**
     * First index from from on where a delimiter matches, with that delimiter's length; null
     * when none does.
     */
    private int[] findDelimiter(int from) {
        for (int i = from; i <= text.length(); i++) {
            for (String delimiter : delimiters) {
                if (FlashlightUtilsKt.regionMatchesImpl(text, i, delimiter, 0, delimiter.length(), ignoreCase)) {
                    return new int[]{i, delimiter.length()};
                }
            }
        }
        return null;
    }
}
