package com.android.galay;

import android.location.Location;
import android.view.View;

import com.mopub.common.MoPub;
import com.mopub.mobileads.AdViewController;
import com.mopub.mobileads.MoPubAd;
import com.mopub.mobileads.MoPubErrorCode;

import java.util.Map;
import java.util.TreeMap;

/**
 * Default method bodies for MoPubAd; each one is a no-op or returns a neutral value when there is
 * no controller.
 */
public final class MoPubAdDefaults {
    /**
     * Returns 0 when there is no controller.
     */
    public static int $default$getAdWidth(MoPubAd _this) {
        AdViewController adViewController = _this.getAdViewController();
        return adViewController != null ? adViewController.getAdWidth() : 0;
    }

    public static int $default$getAdHeight(MoPubAd _this) {
        AdViewController adViewController = _this.getAdViewController();
        return adViewController != null ? adViewController.getAdHeight() : 0;
    }

    public static String $default$getAdUnitId(MoPubAd _this) {
        AdViewController adViewController = _this.getAdViewController();
        return adViewController != null ? adViewController.getAdUnitId() : null;
    }

    public static String $default$getKeywords(MoPubAd _this) {
        AdViewController adViewController = _this.getAdViewController();
        return adViewController != null ? adViewController.getKeywords() : null;
    }

    /**
     * Never returns null; an empty TreeMap is supplied when the controller has no extras or is
     * absent.
     */
    public static Map $default$getLocalExtras(MoPubAd _this) {
        AdViewController adViewController = _this.getAdViewController();
        Map localExtras = adViewController != null ? adViewController.getLocalExtras() : null;
        if (localExtras == null) {
            return new TreeMap();
        }
        return localExtras;
    }

    public static Location $default$getLocation(MoPubAd _this) {
        AdViewController adViewController = _this.getAdViewController();
        return adViewController != null ? adViewController.getLocation() : null;
    }

    public static String $default$getUserDataKeywords(MoPubAd _this) {
        // Returns null without consulting the controller when personal information cannot be
        // collected.
        if (!MoPub.canCollectPersonalInformation()) {
            return null;
        }
        AdViewController adViewController = _this.getAdViewController();
        return adViewController != null ? adViewController.getUserDataKeywords() : null;
    }

    public static void $default$loadAd(MoPubAd _this) {
        AdViewController adViewController = _this.getAdViewController();
        if (adViewController != null) {
            // The requested size has to be set before loading, so the request uses the current
            // size.
            adViewController.setRequestedAdSize(_this.resolveAdSize());
            adViewController.loadAd();
        }
    }

    public static void $default$pauseAutoRefresh(MoPubAd _this) {
        AdViewController adViewController = _this.getAdViewController();
        if (adViewController != null) {
            adViewController.pauseRefresh();
        }
    }

    public static void $default$resumeAutoRefresh(MoPubAd _this) {
        AdViewController adViewController = _this.getAdViewController();
        if (adViewController != null) {
            adViewController.resumeRefresh();
        }
    }

    public static void $default$setAdContentView(MoPubAd _this, View view) {
        if (view == null) {
            KotlinIntrinsics.throwParameterIsNull("view");
        }
        AdViewController adViewController = _this.getAdViewController();
        if (adViewController != null) {
            adViewController.setAdContentView(view);
        }
    }

    /**
     * Returns false when there is no controller to take the failure URL.
     */
    public static boolean $default$loadFailUrl(MoPubAd _this, MoPubErrorCode moPubErrorCode) {
        if (moPubErrorCode == null) {
            KotlinIntrinsics.throwParameterIsNull("errorCode");
        }
        AdViewController adViewController = _this.getAdViewController();
        return adViewController != null ? adViewController.loadFailUrl(moPubErrorCode) : false;
    }

    public static void $default$setAdUnitId(MoPubAd _this, String str) {
        if (str == null) {
            KotlinIntrinsics.throwParameterIsNull("adUnitId");
        }
        AdViewController adViewController = _this.getAdViewController();
        if (adViewController != null) {
            adViewController.setAdUnitId(str);
        }
    }

    /**
     * Null keywords are passed through to the controller unchecked.
     */
    public static void $default$setKeywords(MoPubAd _this, String str) {
        AdViewController adViewController = _this.getAdViewController();
        if (adViewController != null) {
            adViewController.setKeywords(str);
        }
    }

    public static void $default$setLocalExtras(MoPubAd _this, Map map) {
        if (map == null) {
            KotlinIntrinsics.throwParameterIsNull("localExtras");
        }
        AdViewController adViewController = _this.getAdViewController();
        if (adViewController != null) {
            adViewController.setLocalExtras(map);
        }
    }

    public static void $default$setUserDataKeywords(MoPubAd _this, String str) {
        AdViewController adViewController = _this.getAdViewController();
        if (adViewController != null) {
            adViewController.setUserDataKeywords(str);
        }
    }
}
