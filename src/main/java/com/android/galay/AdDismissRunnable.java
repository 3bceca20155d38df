/*
 * Forwards an ad's dismissal to the fullscreen interaction listener of the given adapter, reading
 * it when run so a listener set or cleared after construction is honoured.
 */
package com.android.galay;

import com.mopub.mobileads.AdAdapter;
import com.mopub.mobileads.AdLifecycleListener;

public final class AdDismissRunnable implements Runnable {
    public final AdAdapter adapter;

    @Override
    public void run() {
        AdLifecycleListener.FullscreenInteractionListener interactionListener = adapter.mInteractionListener;
        if (interactionListener != null) {
            interactionListener.onAdDismissed();
        }
    }

    public AdDismissRunnable(AdAdapter adapter) {
        this.adapter = adapter;
    }
}
