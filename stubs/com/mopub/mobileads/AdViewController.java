// Stand-in for the MoPub SDK's AdViewController (ad service, not rebuilt): keeps what it is given.
package com.mopub.mobileads;

import android.graphics.Point;
import android.location.Location;
import android.view.View;

import java.util.Map;

public class AdViewController {
    public int adWidth;
    public int adHeight;
    public Point requestedAdSize;
    public View adContentView;
    public Location location;
    public String adUnitId;
    public String keywords;
    public String userDataKeywords;
    public Map localExtras;

    /**
     * Width and height come only from the public fields in this stub, and no method here sets
     * them; MoPub reads them from the loaded ad response and gives 0 until one arrives.
     */
    public int getAdWidth() {
        return adWidth;
    }

    public int getAdHeight() {
        return adHeight;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getUserDataKeywords() {
        return userDataKeywords;
    }

    public void setUserDataKeywords(String userDataKeywords) {
        this.userDataKeywords = userDataKeywords;
    }

    public Map getLocalExtras() {
        return localExtras;
    }

    public void setLocalExtras(Map localExtras) {
        this.localExtras = localExtras;
    }

    public Location getLocation() {
        return location;
    }

    public void setRequestedAdSize(Point size) {
        this.requestedAdSize = size;
    }

    public void setAdContentView(View view) {
        this.adContentView = view;
    }

    /** No ad server here: loading and refreshing do nothing. */
    public void loadAd() {
    }

    public void pauseRefresh() {
    }

    public void resumeRefresh() {
    }

    /** No fail-over URL is known, so none is loaded. */
    public boolean loadFailUrl(MoPubErrorCode errorCode) {
        return false;
    }
}
