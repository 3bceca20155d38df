/*
 * Forwards the loader's ad events to the loader's AdListener2. A load calls onLoaded with the
 * loader, an error calls onFail, and clicks and impressions are ignored. The listener field is
 * read at each event, so a listener set after construction is still reached.
 */
package com.android.galay;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.huolongguo.AdListener2;

public class AdLoadListener implements AdListener {
    public final AdLoader loader;

    public AdLoadListener(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        AdListener2 adListener = this.loader.listener;
        // A null listener drops the event silently.
        if (adListener != null) {
            adListener.onLoaded(this.loader);
        }
    }

    @Override
    public void onError(Ad ad, AdError error) {
        AdListener2 adListener = this.loader.listener;
        if (adListener != null) {
            adListener.onFail();
        }
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
