/*
 * Static defaults that route each MoPubAd operation to the ad's AdViewController, which is fetched
 * again on every call. When the controller is null, getters fall back rather than fail: sizes give
 * 0, unit id, keywords, location and user keywords give null, loadFailUrl gives false, and setters
 * and actions do nothing. Setters that declare non-null parameters check them first, before the
 * controller is looked up.
 */
package com.android.galay;

import android.location.Location;
import android.view.View;

import com.mopub.common.MoPub;
import com.mopub.mobileads.AdViewController;
import com.mopub.mobileads.MoPubAd;
import com.mopub.mobileads.MoPubErrorCode;

import java.util.Map;
import java.util.TreeMap;

public final class MoPubAdDefaults {
    public static int getAdWidth(MoPubAd ad) {
        AdViewController adViewController = ad.getAdViewController();
        return adViewController != null ? adViewController.getAdWidth() : 0;
    }

    public static int getAdHeight(MoPubAd ad) {
        AdViewController adViewController = ad.getAdViewController();
        return adViewController != null ? adViewController.getAdHeight() : 0;
    }

    public static String getAdUnitId(MoPubAd ad) {
        AdViewController adViewController = ad.getAdViewController();
        return adViewController != null ? adViewController.getAdUnitId() : null;
    }

    public static String getKeywords(MoPubAd ad) {
        AdViewController adViewController = ad.getAdViewController();
        return adViewController != null ? adViewController.getKeywords() : null;
    }

    /**
     * A missing controller or a null extras map both yield a new empty TreeMap, so callers never
     * receive null.
     */
    public static Map getLocalExtras(MoPubAd ad) {
        AdViewController adViewController = ad.getAdViewController();
        Map localExtras = adViewController != null ? adViewController.getLocalExtras() : null;
        if (localExtras == null) {
            return new TreeMap();
        }
        return localExtras;
    }

    public static Location getLocation(MoPubAd ad) {
        AdViewController adViewController = ad.getAdViewController();
        return adViewController != null ? adViewController.getLocation() : null;
    }

    /**
     * When personal information may not be collected, this returns null without consulting the
     * controller at all.
     */
    public static String getUserDataKeywords(MoPubAd ad) {
        if (!MoPub.canCollectPersonalInformation()) {
            return null;
        }
        AdViewController adViewController = ad.getAdViewController();
        return adViewController != null ? adViewController.getUserDataKeywords() : null;
    }

    /**
     * The requested size is set from resolveAdSize before loading, so the request carries the ad's
     * current size.
     */
    public static void loadAd(MoPubAd ad) {
        AdViewController adViewController = ad.getAdViewController();
        if (adViewController != null) {
            adViewController.setRequestedAdSize(ad.resolveAdSize());
            adViewController.loadAd();
        }
    }

    public static void pauseAutoRefresh(MoPubAd ad) {
        AdViewController adViewController = ad.getAdViewController();
        if (adViewController != null) {
            adViewController.pauseRefresh();
        }
    }

    public static void resumeAutoRefresh(MoPubAd ad) {
        AdViewController adViewController = ad.getAdViewController();
        if (adViewController != null) {
            adViewController.resumeRefresh();
        }
    }

    /**
     * A null view goes to KotlinIntrinsics.throwParameterIsNull with its parameter name before the
     * controller is fetched.
     */
    public static void setAdContentView(MoPubAd ad, View view) {
        if (view == null) {
            KotlinIntrinsics.throwParameterIsNull("view");
        }
        AdViewController adViewController = ad.getAdViewController();
        if (adViewController != null) {
            adViewController.setAdContentView(view);
        }
    }

    /**
     * The result is the controller's own answer, or false when there is no controller.
     */
    public static boolean loadFailUrl(MoPubAd ad, MoPubErrorCode errorCode) {
        if (errorCode == null) {
            KotlinIntrinsics.throwParameterIsNull("errorCode");
        }
        AdViewController adViewController = ad.getAdViewController();
        return adViewController != null ? adViewController.loadFailUrl(errorCode) : false;
    }

    public static void setAdUnitId(MoPubAd ad, String adUnitId) {
        if (adUnitId == null) {
            KotlinIntrinsics.throwParameterIsNull("adUnitId");
        }
        AdViewController adViewController = ad.getAdViewController();
        if (adViewController != null) {
            adViewController.setAdUnitId(adUnitId);
        }
    }

    /**
     * Unlike setAdUnitId, this accepts null keywords and passes them straight to the controller.
     */
    public static void setKeywords(MoPubAd ad, String keywords) {
        AdViewController adViewController = ad.getAdViewController();
        if (adViewController != null) {
            adViewController.setKeywords(keywords);
        }
    }

    public static void setLocalExtras(MoPubAd ad, Map localExtras) {
        if (localExtras == null) {
            KotlinIntrinsics.throwParameterIsNull("localExtras");
        }
        AdViewController adViewController = ad.getAdViewController();
        if (adViewController != null) {
            adViewController.setLocalExtras(localExtras);
        }
    }

    /**
     * No consent check is made when setting, only when getUserDataKeywords reads the value back.
     */
    public static void setUserDataKeywords(MoPubAd ad, String userDataKeywords) {
        AdViewController adViewController = ad.getAdViewController();
        if (adViewController != null) {
            adViewController.setUserDataKeywords(userDataKeywords);
        }
    }
}
