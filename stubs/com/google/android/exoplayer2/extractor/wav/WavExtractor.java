// Stand-in for ExoPlayer's WavExtractor: only the members this app's code calls.
package com.google.android.exoplayer2.extractor.wav;

import com.google.android.exoplayer2.extractor.Extractor;

public class WavExtractor implements Extractor {
}
