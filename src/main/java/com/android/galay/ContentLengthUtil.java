/*
 * Reads the cached content length from its "exo_len" metadata, giving -1 when it is absent.
 */
package com.android.galay;

import com.google.android.exoplayer2.upstream.cache.ContentMetadata;

public final class ContentLengthUtil {
    public static long getContentLength(ContentMetadata contentMetadata) {
        return contentMetadata.get("exo_len", -1);
    }
}
