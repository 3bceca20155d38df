// Stand-in for ExoPlayer's Format: only the members this app's code calls.
package com.google.android.exoplayer2;

public class Format {
}
