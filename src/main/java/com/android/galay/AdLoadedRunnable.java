/*
 * Tells the adapter's load listener that the ad loaded, and does nothing when no listener is set
 * at the moment the task runs.
 */
package com.android.galay;

import com.mopub.mobileads.AdAdapter;
import com.mopub.mobileads.AdLifecycleListener;

public final class AdLoadedRunnable implements Runnable {
    public final AdAdapter adapter;

    @Override
    public void run() {
        AdLifecycleListener.LoadListener loadListener = adapter.mLoadListener;
        if (loadListener != null) {
            loadListener.onAdLoaded();
        }
    }

    public AdLoadedRunnable(AdAdapter adapter) {
        this.adapter = adapter;
    }
}
