// Stand-in for ExoPlayer's Metadata: only the members this app's code calls.
package com.google.android.exoplayer2.metadata;

public class Metadata {
    public interface Entry {
    }
}
