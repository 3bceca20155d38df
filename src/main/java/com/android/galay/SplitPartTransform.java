package com.android.galay;

/**
 * Turns a range of indices of text into the substring it covers.
 */
public final class SplitPartTransform implements Transformer<IntRange, String> {
    public final String text;

    public SplitPartTransform(String text) {
        this.text = text;
    }

    @Override
    public String invoke(IntRange range) {
        return text.substring(range.first, range.last + 1);
    }
}
