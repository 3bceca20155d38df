// Stand-in for the ad SDK's AdListener2 callback interface (ad service, not rebuilt).
package com.huolongguo;

import com.android.galay.AdLoader;

public interface AdListener2 {
    void onLoaded(AdLoader ad);

    void onFail();

    void onShow();

    void onClose();
}
