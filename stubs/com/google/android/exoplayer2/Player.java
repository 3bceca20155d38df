// Stand-in for ExoPlayer's Player: only the members this app's code calls.
package com.google.android.exoplayer2;

public interface Player {
    interface EventListener {
        void onPlaybackParametersChanged(PlaybackParameters playbackParameters);

        void onRepeatModeChanged(int repeatMode);

        void onShuffleModeEnabledChanged(boolean shuffleModeEnabled);
    }
}
