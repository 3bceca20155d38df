// Stand-in for ExoPlayer's BasePlayer: only the members this app's code calls.
package com.google.android.exoplayer2;

public abstract class BasePlayer {
    public interface ListenerInvocation {
        void invokeListener(Player.EventListener listener);
    }
}
