package com.android.galay;

/**
 * Delivers a queued item to its receiver.
 */
public interface PostDispatcher {
    void dispatch(PendingItem item);
}
