package com.android.galay;

import java.util.RandomAccess;

/**
 * The shared empty read-only list, usable as a list of any element type.
 */
public final class EmptyList<E> extends ReadOnlyList<E> implements RandomAccess {
    public static final EmptyList INSTANCE = new EmptyList<Object>();

    private EmptyList() {
    }

    @Override
    public int getSize() {
        return 0;
    }

    @Override
    public E get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }
}
