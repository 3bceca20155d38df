// Stand-in for ExoPlayer's DefaultDrmSessionManager: only the members this app's code calls.
package com.google.android.exoplayer2.drm;

public class DefaultDrmSessionManager {
    public static final class MissingSchemeDataException extends Exception {
    }
}
