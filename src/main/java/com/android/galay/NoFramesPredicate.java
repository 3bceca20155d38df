/*
 * Frame predicate that rejects every ID3 frame whatever its version and id bytes; a shared
 * INSTANCE is provided.
 */
package com.android.galay;

import com.google.android.exoplayer2.metadata.id3.Id3Decoder;

public final class NoFramesPredicate implements Id3Decoder.FramePredicate {
    public static final NoFramesPredicate INSTANCE = new NoFramesPredicate();

    @Override
    public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        return false;
    }
}
