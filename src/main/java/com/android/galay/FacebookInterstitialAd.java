/*
 * Starts loading a Facebook interstitial as soon as it is constructed, with callbacks relayed
 * through FacebookInterstitialListener to the base controller's listener; release() drops the ad,
 * context and listener.
 */
package com.android.galay;

import android.content.Context;
import android.view.ViewGroup;

import com.facebook.ads.InterstitialAd;
import com.huolongguo.AdListener2;

public class FacebookInterstitialAd extends InterstitialAdController {
    public InterstitialAd interstitialAd;

    public FacebookInterstitialAd(Context context, String adUnitId, AdListener2 listener) {
        super(context, adUnitId, listener);
        interstitialAd = new InterstitialAd(context, adUnitId);
        interstitialAd.setAdListener(new FacebookInterstitialListener(this));
        interstitialAd.loadAd();
    }

    /**
     * The layout variant does nothing, so the ad appears only through show() without arguments,
     * and only when not disabled.
     */
    @Override
    public void show(ViewGroup layout) {
    }

    @Override
    public void show() {
        if (interstitialAd != null && !disabled) {
            interstitialAd.show();
        }
    }

    @Override
    public void release() {
        interstitialAd = null;
        context = null;
        listener = null;
    }
}
