/*
 * Extractor factory whose createExtractors returns a new one-element array holding a fresh
 * TsExtractor, so callers never share extractor state.
 */
package com.android.galay;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;

public final class TsExtractorsFactory implements ExtractorsFactory {

    public static final TsExtractorsFactory INSTANCE = new TsExtractorsFactory();

    @Override
    public final Extractor[] createExtractors() {
        return new Extractor[]{new TsExtractor()};
    }
}
