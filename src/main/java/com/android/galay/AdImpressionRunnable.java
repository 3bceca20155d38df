/*
 * Reports that an ad was shown and, unless the base ad turns automatic tracking off, also reports
 * the impression and fires its tracking calls.
 */
package com.android.galay;

import com.mopub.mobileads.AdAdapter;
import com.mopub.mobileads.AdLifecycleListener;
import com.mopub.mobileads.BaseAd;

public final class AdImpressionRunnable implements Runnable {
    public final AdAdapter adapter;

    @Override
    public void run() {
        AdLifecycleListener.InteractionListener interactionListener = adapter.mInteractionListener;
        if (interactionListener != null) {
            interactionListener.onAdShown();
        }
        BaseAd baseAd = adapter.mBaseAd;
        // A missing base ad counts as tracking enabled, so the listener still gets onAdImpression,
        // while the tracking call itself needs a non-null base ad.
        if (baseAd == null || baseAd.isAutomaticImpressionAndClickTrackingEnabled()) {
            AdLifecycleListener.InteractionListener impressionListener = adapter.mInteractionListener;
            if (impressionListener != null) {
                impressionListener.onAdImpression();
            }
            if (baseAd != null) {
                baseAd.trackMpxAndThirdPartyImpressions();
            }
        }
    }

    public AdImpressionRunnable(AdAdapter adapter) {
        this.adapter = adapter;
    }
}
