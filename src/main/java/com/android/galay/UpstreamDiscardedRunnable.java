/*
 * Captures an upstream-discarded notification so it can be delivered later as a Runnable. run
 * passes the period id and load data to the listener, together with the dispatcher's window index.
 */
package com.android.galay;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

public final class UpstreamDiscardedRunnable implements Runnable {
    public final MediaSourceEventListener.EventDispatcher eventDispatcher;
    public final MediaSourceEventListener.MediaLoadData mediaLoadData;
    public final MediaSource.MediaPeriodId mediaPeriodId;
    public final MediaSourceEventListener listener;

    public UpstreamDiscardedRunnable(MediaSourceEventListener.EventDispatcher eventDispatcher, MediaSourceEventListener mediaSourceEventListener, MediaSource.MediaPeriodId mediaPeriodId, MediaSourceEventListener.MediaLoadData mediaLoadData) {
        this.eventDispatcher = eventDispatcher;
        this.listener = mediaSourceEventListener;
        this.mediaPeriodId = mediaPeriodId;
        this.mediaLoadData = mediaLoadData;
    }

    @Override
    public final void run() {
        // windowIndex is read from the dispatcher when run executes, not when this object is
        // built.
        this.listener.onUpstreamDiscarded(this.eventDispatcher.windowIndex, this.mediaPeriodId, this.mediaLoadData);
    }
}
