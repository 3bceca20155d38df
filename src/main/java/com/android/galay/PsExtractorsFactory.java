/*
 * Extractor factory whose createExtractors returns a new one-element array holding a fresh
 * PsExtractor, so callers never share extractor state.
 */
package com.android.galay;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.PsExtractor;

public final class PsExtractorsFactory implements ExtractorsFactory {

    public static final PsExtractorsFactory INSTANCE = new PsExtractorsFactory();

    @Override
    public final Extractor[] createExtractors() {
        return new Extractor[]{new PsExtractor()};
    }
}
