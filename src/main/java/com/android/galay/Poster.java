package com.android.galay;

/**
 * Queues an event for later delivery to a receiver.
 */
public interface Poster {
    void enqueue(Receiver receiver, Object event);
}
