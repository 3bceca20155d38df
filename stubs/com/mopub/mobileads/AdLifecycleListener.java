// Stand-in for the MoPub SDK's AdLifecycleListener: only the members this app's code calls.
package com.mopub.mobileads;

public interface AdLifecycleListener {
    interface LoadListener {
        void onAdLoaded();
    }

    interface InteractionListener {
        void onAdShown();

        void onAdImpression();
    }

    interface FullscreenInteractionListener extends InteractionListener {
        void onAdDismissed();
    }

    interface InlineInteractionListener extends InteractionListener {
    }
}
