/*
 * Format filter that lets every format through, whatever its bitrate and whether the selection is
 * the initial one; one shared instance serves all callers.
 */
package com.android.galay;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.trackselection.BufferSizeAdaptationBuilder;

public final class AllowAllFormatFilter implements BufferSizeAdaptationBuilder.DynamicFormatFilter {

    public static final AllowAllFormatFilter INSTANCE = new AllowAllFormatFilter();

    @Override
    public final boolean isFormatAllowed(Format format, int trackBitrate, boolean isInitialSelection) {
        return true;
    }
}
