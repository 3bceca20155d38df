/*
 * Wraps one player event as a listener invocation, so invoking it on a listener passes the stored
 * playback parameters to onPlaybackParametersChanged.
 */
package com.android.galay;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;

public final class PlaybackParametersInvocation implements BasePlayer.ListenerInvocation {
    public final PlaybackParameters playbackParameters;

    @Override
    public void invokeListener(Player.EventListener listener) {
        listener.onPlaybackParametersChanged(playbackParameters);
    }

    public PlaybackParametersInvocation(PlaybackParameters playbackParameters) {
        this.playbackParameters = playbackParameters;
    }
}
