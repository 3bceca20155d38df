// Stand-in for the MoPub SDK's BaseAd (ad service, not rebuilt): only the members this app's code calls.
package com.mopub.mobileads;

public abstract class BaseAd {
    public boolean isAutomaticImpressionAndClickTrackingEnabled() {
        return true;
    }

    /** No tracking service here. */
    public void trackMpxAndThirdPartyImpressions() {
    }
}
