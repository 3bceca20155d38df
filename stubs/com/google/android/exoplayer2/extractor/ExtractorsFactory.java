// Stand-in for ExoPlayer's ExtractorsFactory: only the members this app's code calls.
package com.google.android.exoplayer2.extractor;

public interface ExtractorsFactory {
    Extractor[] createExtractors();
}
