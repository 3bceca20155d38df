/*
 * Batches events onto a Looper thread. enqueue wraps each receiver and event as a PendingItem,
 * queues it and posts one message if none is pending. handleMessage then passes items to the
 * consumer until the queue drains or maxLoopMs is used up, and it reposts itself to continue
 * later. The flag scheduled records whether a message is in flight; it is set and cleared under
 * the object lock whenever the queue state is involved.
 */
package com.android.galay;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

public class ThrottledMessageHandler extends Handler implements Poster {
    public final PostDispatcher consumer;
    public final int maxLoopMs;
    public final PendingQueue queue;

    /**
     * True while a message is pending or being handled, so enqueue posts at most one message.
     */
    public boolean scheduled;

    public ThrottledMessageHandler(PostDispatcher consumer, Looper looper, int maxLoopMs) {
        super(looper);
        this.consumer = consumer;
        this.maxLoopMs = maxLoopMs;
        this.queue = new PendingQueue();
    }

    @Override
    public void enqueue(Receiver receiver, Object event) {
        // The item is created outside the lock, which keeps the locked section short.
        PendingItem item = PendingItem.obtain(receiver, event);
        synchronized (this) {
            this.queue.enqueue(item);
            if (!this.scheduled) {
                this.scheduled = true;
                if (!sendMessage(obtainMessage())) {
                    throw new HandlerException("Could not send handler message");
                }
            }
        }
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            long uptimeMillis = SystemClock.uptimeMillis();
            // Deliver queued items until the queue drains or the time slice runs out
            do {
                // The first poll is unlocked. A second poll under the lock closes the gap where an
                // item arrives just before scheduled is cleared.
                PendingItem item = this.queue.poll();
                if (item == null) {
                    synchronized (this) {
                        item = this.queue.poll();
                        if (item == null) {
                            this.scheduled = false;
                            return;
                        }
                    }
                }
                this.consumer.dispatch(item);
            } while (SystemClock.uptimeMillis() - uptimeMillis < this.maxLoopMs);
            // Reposting yields the Looper to other messages while keeping the remaining items
            // scheduled.
            if (!sendMessage(obtainMessage())) {
                throw new HandlerException("Could not send handler message");
            }
            this.scheduled = true;
        } catch (Throwable th) {
            // Clearing the flag on any failure lets the next enqueue post a fresh message.
            this.scheduled = false;
            throw th;
        }
    }
}
