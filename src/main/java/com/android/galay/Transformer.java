package com.android.galay;

/**
 * A function from T to R.
 */
public interface Transformer<T, R> {
    R invoke(T value);
}
