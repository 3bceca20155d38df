package com.android.galay;

import java.util.AbstractList;

/**
 * Base of the read-only lists: the size comes from getSize(), and the mutators inherited from
 * AbstractList throw UnsupportedOperationException.
 */
public abstract class ReadOnlyList<E> extends AbstractList<E> {
    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
