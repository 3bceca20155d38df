/*
 * Default answers for metadata entries that wrap nothing: the wrapped format and the wrapped bytes
 * are both null for any entry.
 */
package com.android.galay;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.metadata.Metadata;

public final class MetadataEntryDefaults {
    @Nullable
    public static Format getWrappedMetadataFormat(Metadata.Entry entry) {
        return null;
    }

    @Nullable
    public static byte[] getWrappedMetadataBytes(Metadata.Entry entry) {
        return null;
    }
}
