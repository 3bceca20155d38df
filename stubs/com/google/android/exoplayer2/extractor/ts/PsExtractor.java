// Stand-in for ExoPlayer's PsExtractor: only the members this app's code calls.
package com.google.android.exoplayer2.extractor.ts;

import com.google.android.exoplayer2.extractor.Extractor;

public class PsExtractor implements Extractor {
}
