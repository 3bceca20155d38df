/*
 * Steps through a long progression from start toward end by step, yielding end as its last value.
 */
package com.android.galay;

import java.util.NoSuchElementException;

public final class LongProgressionIterator extends LongIterator {
    public boolean hasNext;
    public long next;

    public final long step;
    public final long end;

    public LongProgressionIterator(long start, long end, long step) {
        this.step = step;
        this.end = end;
        boolean hasFirst = true;
        // Empty when start is already past end in the step's direction, for example start 5, end
        // 3, step 1.
        if (step > 0 ? start > end : start < end) {
            hasFirst = false;
        }
        this.hasNext = hasFirst;
        this.next = this.hasNext ? start : end;
    }

    @Override
    public long nextLong() {
        long value = this.next;
        // For start 1, end 5, step 2 this yields 1, 3, 5; when empty, next holds end, so the first
        // call lands in the else branch and throws.
        if (value != this.end) {
            this.next = this.step + value;
        } else {
            if (!this.hasNext) {
                throw new NoSuchElementException();
            }
            this.hasNext = false;
        }
        return value;
    }

    @Override
    public boolean hasNext() {
        return this.hasNext;
    }
}
