// Stand-in for ExoPlayer's ContentMetadata: only the members this app's code calls.
package com.google.android.exoplayer2.upstream.cache;

import java.util.HashMap;
import java.util.Map;

public class ContentMetadata {
    public final Map<String, Long> values = new HashMap<>();

    /** Returns the value stored under name, or defaultValue when there is none. */
    public long get(String name, long defaultValue) {
        Long value = values.get(name);
        return value != null ? value : defaultValue;
    }
}
