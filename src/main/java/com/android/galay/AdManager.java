package com.android.galay;

import android.content.Context;

/**
 * What the ad and referrer code report to; the application sets it at start.
 */
public class AdManager {
    public static Context target;
}
