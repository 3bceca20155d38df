/*
 * Adapts the platform MediaDrm key-status callback to an ExoMediaDrm listener. Each platform
 * KeyStatus becomes an ExoMediaDrm.KeyStatus with the same status code and key id, in the same
 * order. The listener receives the FrameworkMediaDrm wrapper instead of the raw MediaDrm, and the
 * session id and new-usable-key flag pass through unchanged.
 */
package com.android.galay;

import android.media.MediaDrm;

import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;

import java.util.ArrayList;
import java.util.List;

public final class KeyStatusChangeForwarder implements MediaDrm.OnKeyStatusChangeListener {
    public final FrameworkMediaDrm drm;
    public final ExoMediaDrm.OnKeyStatusChangeListener listener;

    public KeyStatusChangeForwarder(FrameworkMediaDrm drm, ExoMediaDrm.OnKeyStatusChangeListener listener) {
        this.drm = drm;
        this.listener = listener;
    }

    @Override
    public void onKeyStatusChange(MediaDrm md, byte[] sessionId, List<MediaDrm.KeyStatus> list, boolean hasNewUsableKey) {
        ArrayList<ExoMediaDrm.KeyStatus> keyStatuses = new ArrayList<>();
        for (MediaDrm.KeyStatus status : list) {
            keyStatuses.add(new ExoMediaDrm.KeyStatus(status.getStatusCode(), status.getKeyId()));
        }
        this.listener.onKeyStatusChange(this.drm, sessionId, keyStatuses, hasNewUsableKey);
    }
}
