// Stand-in for ExoPlayer's util.EventDispatcher: only the members this app's code calls.
package com.google.android.exoplayer2.util;

public final class EventDispatcher {
    public interface Event {
        void sendTo(Object listener);
    }
}
