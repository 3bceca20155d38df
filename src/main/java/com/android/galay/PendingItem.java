package com.android.galay;

/**
 * An event waiting to be delivered to one receiver.
 */
public final class PendingItem {
    public final Receiver receiver;
    public final Object event;

    private PendingItem(Receiver receiver, Object event) {
        this.receiver = receiver;
        this.event = event;
    }

    public static PendingItem obtain(Receiver receiver, Object event) {
        return new PendingItem(receiver, event);
    }
}
