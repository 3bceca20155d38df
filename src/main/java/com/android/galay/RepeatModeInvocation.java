/*
 * Carries a repeat mode value and, when invoked on a player listener, reports it through
 * onRepeatModeChanged.
 */
package com.android.galay;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.Player;

public final class RepeatModeInvocation implements BasePlayer.ListenerInvocation {
    public final int repeatMode;

    @Override
    public void invokeListener(Player.EventListener listener) {
        listener.onRepeatModeChanged(repeatMode);
    }

    public RepeatModeInvocation(int repeatMode) {
        this.repeatMode = repeatMode;
    }
}
