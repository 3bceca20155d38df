/*
 * Carries whether shuffle is on and, when invoked on a player listener, reports it through
 * onShuffleModeEnabledChanged.
 */
package com.android.galay;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.Player;

public final class ShuffleModeInvocation implements BasePlayer.ListenerInvocation {
    public final boolean shuffleModeEnabled;

    @Override
    public void invokeListener(Player.EventListener listener) {
        listener.onShuffleModeEnabledChanged(shuffleModeEnabled);
    }

    public ShuffleModeInvocation(boolean shuffleModeEnabled) {
        this.shuffleModeEnabled = shuffleModeEnabled;
    }
}
