// Stand-in for ExoPlayer's ExoMediaDrm: only the members this app's code calls.
package com.google.android.exoplayer2.drm;

import java.util.List;

public interface ExoMediaDrm {
    interface OnKeyStatusChangeListener {
        void onKeyStatusChange(ExoMediaDrm drm, byte[] sessionId, List<KeyStatus> keyInformation, boolean hasNewUsableKey);
    }

    final class KeyStatus {
        public final int statusCode;
        public final byte[] keyId;

        public KeyStatus(int statusCode, byte[] keyId) {
            this.statusCode = statusCode;
            this.keyId = keyId;
        }
    }
}
