/*
 * Delivers a media period creation event to one listener, passing the dispatcher's window index,
 * read at run time, together with the period id stored at construction.
 */
package com.android.galay;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

public final class MediaPeriodCreatedRunnable implements Runnable {
    public final MediaSourceEventListener.EventDispatcher eventDispatcher;
    public final MediaSourceEventListener listener;
    public final MediaSource.MediaPeriodId mediaPeriodId;

    @Override
    public void run() {
        listener.onMediaPeriodCreated(
                eventDispatcher.windowIndex,
                mediaPeriodId);
    }

    public MediaPeriodCreatedRunnable(MediaSourceEventListener.EventDispatcher eventDispatcher, MediaSourceEventListener listener, MediaSource.MediaPeriodId mediaPeriodId) {
        this.eventDispatcher = eventDispatcher;
        this.listener = listener;
        this.mediaPeriodId = mediaPeriodId;
    }
}
