package com.android.galay;

import com.huolongguo.AdListener2;

/**
 * Base of every ad: the listener that hears its load, show and close.
 */
public class AdLoader {
    public AdListener2 listener;
}
