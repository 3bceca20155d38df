// Stand-in for the MoPub SDK's MoPubAd: only the members this app's code calls.
package com.mopub.mobileads;

import android.graphics.Point;

public interface MoPubAd {
    AdViewController getAdViewController();

    Point resolveAdSize();
}
