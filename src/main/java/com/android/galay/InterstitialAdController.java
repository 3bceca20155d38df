package com.android.galay;

import android.content.Context;
import android.view.ViewGroup;

import com.huolongguo.AdListener2;

/**
 * A full-screen ad for one ad unit; a disabled one is not shown.
 */
public abstract class InterstitialAdController extends AdLoader {
    public Context context;
    public boolean disabled;

    public InterstitialAdController(Context context, String adUnitId, AdListener2 listener) {
        this.context = context;
        this.listener = listener;
    }

    public abstract void show(ViewGroup layout);

    public abstract void show();

    public abstract void release();
}
