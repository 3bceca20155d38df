package com.android.galay;

import java.util.ArrayDeque;

/**
 * First-in first-out queue of pending items, safe to use from several threads.
 */
public final class PendingQueue {
    private final ArrayDeque<PendingItem> items = new ArrayDeque<>();

    public synchronized void enqueue(PendingItem item) {
        items.addLast(item);
    }

    /**
     * Returns the oldest item, or null when the queue is empty.
     */
    public synchronized PendingItem poll() {
        return items.pollFirst();
    }
}
