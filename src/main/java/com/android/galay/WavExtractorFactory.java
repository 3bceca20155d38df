/*
 * An ExtractorsFactory singleton that offers only a WAV extractor, so media read through it is
 * parsed as WAV alone. Each call returns a new extractor instance.
 */
package com.android.galay;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;

public final class WavExtractorFactory implements ExtractorsFactory {
    public static final WavExtractorFactory INSTANCE = new WavExtractorFactory();

    @Override
    public final Extractor[] createExtractors() {
        return new Extractor[]{new WavExtractor()};
    }
}
