/*
 * A Runnable that reports one canceled load to a MediaSourceEventListener, passing the load and
 * media data it was built with. The dispatcher's windowIndex and mediaPeriodId are read only when
 * run executes. The callback therefore happens on whichever thread runs the task.
 */
package com.android.galay;

import com.google.android.exoplayer2.source.MediaSourceEventListener;

public final class LoadCanceledTask implements Runnable {
    public final MediaSourceEventListener.EventDispatcher dispatcher;
    public final MediaSourceEventListener listener;
    public final MediaSourceEventListener.LoadEventInfo loadEventInfo;
    public final MediaSourceEventListener.MediaLoadData mediaLoadData;

    public LoadCanceledTask(MediaSourceEventListener.EventDispatcher eventDispatcher, MediaSourceEventListener mediaSourceEventListener, MediaSourceEventListener.LoadEventInfo loadEventInfo, MediaSourceEventListener.MediaLoadData mediaLoadData) {
        this.dispatcher = eventDispatcher;
        this.listener = mediaSourceEventListener;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
    }

    @Override
    public final void run() {
        this.listener.onLoadCanceled(this.dispatcher.windowIndex, this.dispatcher.mediaPeriodId, this.loadEventInfo, this.mediaLoadData);
    }
}
