/*
 * A Runnable that delivers one downstream format change to a MediaSourceEventListener, so the
 * callback runs on whichever thread executes it. The dispatcher's windowIndex and mediaPeriodId
 * are read when run executes, not at construction.
 */
package com.android.galay;

import com.google.android.exoplayer2.source.MediaSourceEventListener;

public final class DownstreamFormatChangedTask implements Runnable {
    public final MediaSourceEventListener.EventDispatcher dispatcher;
    public final MediaSourceEventListener listener;
    public final MediaSourceEventListener.MediaLoadData mediaLoadData;

    public DownstreamFormatChangedTask(MediaSourceEventListener.EventDispatcher eventDispatcher, MediaSourceEventListener mediaSourceEventListener, MediaSourceEventListener.MediaLoadData mediaLoadData) {
        this.dispatcher = eventDispatcher;
        this.listener = mediaSourceEventListener;
        this.mediaLoadData = mediaLoadData;
    }

    @Override
    public final void run() {
        this.listener.onDownstreamFormatChanged(this.dispatcher.windowIndex, this.dispatcher.mediaPeriodId, this.mediaLoadData);
    }
}
