package com.android.galay;

import java.util.Iterator;

/**
 * Iterator over primitive longs; next() boxes nextLong().
 */
public abstract class LongIterator implements Iterator<Long> {
    public abstract long nextLong();

    @Override
    public final Long next() {
        return nextLong();
    }
}
