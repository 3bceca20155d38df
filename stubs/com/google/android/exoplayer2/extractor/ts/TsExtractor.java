// Stand-in for ExoPlayer's TsExtractor: only the members this app's code calls.
package com.google.android.exoplayer2.extractor.ts;

import com.google.android.exoplayer2.extractor.Extractor;

public class TsExtractor implements Extractor {
}
