// Stand-in for ExoPlayer's TrackSelection: only the members this app's code calls.
package com.google.android.exoplayer2.trackselection;

public interface TrackSelection {
    /** The group to select from and the indices of its tracks to choose among. */
    final class Definition {
        public final Object group;
        public final int[] tracks;

        public Definition(Object group, int... tracks) {
            this.group = group;
            this.tracks = tracks;
        }
    }
}
