/*
 * Turns Facebook interstitial callbacks into AdListener2 calls: loaded, displayed, dismissed and
 * error map to onLoaded, onShow, onClose and onFail, while clicks and impression logging are
 * ignored.
 */
package com.android.galay;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.huolongguo.AdListener2;

public class FacebookInterstitialListener implements InterstitialAdListener {
    public final FacebookInterstitialAd ad;

    public FacebookInterstitialListener(FacebookInterstitialAd ad) {
        this.ad = ad;
    }

    @Override
    public void onAdLoaded(Ad interstitialAd) {
        // The listener is read from the ad on each callback, so once release() clears it later
        // callbacks are skipped instead of failing.
        AdListener2 listener = ad.listener;
        if (listener != null) {
            listener.onLoaded(ad);
        }
    }

    @Override
    public void onAdClicked(Ad interstitialAd) {
    }

    @Override
    public void onLoggingImpression(Ad interstitialAd) {
    }

    @Override
    public void onInterstitialDisplayed(Ad interstitialAd) {
        AdListener2 listener = ad.listener;
        if (listener != null) {
            listener.onShow();
        }
    }

    @Override
    public void onInterstitialDismissed(Ad interstitialAd) {
        AdListener2 listener = ad.listener;
        if (listener != null) {
            listener.onClose();
        }
    }

    @Override
    public void onError(Ad interstitialAd, AdError adError) {
        // Error details are not passed on; the app listener only learns that an error occurred.
        AdListener2 listener = ad.listener;
        if (listener != null) {
            listener.onFail();
        }
    }
}
