// Stand-in for ExoPlayer's Extractor: only the members this app's code calls.
package com.google.android.exoplayer2.extractor;

public interface Extractor {
}
