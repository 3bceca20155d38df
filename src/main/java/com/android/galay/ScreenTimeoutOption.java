/*
 * Screen timeout choices, each pairing a localized label with a duration in milliseconds. Labels
 * are read through AndroidApp.app when the enum class is first initialized, so that object must
 * already be set.
 */
package com.android.galay;

import com.renroza.galaxy.android.AndroidApp;

public enum ScreenTimeoutOption {
    SECONDS_10(AndroidApp.app.getString( R.string.duration_10sec ), 10000),
    SECONDS_20(AndroidApp.app.getString( R.string.duration_20sec ), 20000),
    /**
     * The value 60000 ms is 60 s, which is one minute.
     */
    MINUTE_1(AndroidApp.app.getString( R.string.duration_1min ), 60000),
    MINUTES_3(AndroidApp.app.getString( R.string.duration_3min ), 180000),
    MINUTES_5(AndroidApp.app.getString( R.string.duration_5min ), 300000),
    MINUTES_10(AndroidApp.app.getString( R.string.duration_10min ), 600000),
    MINUTES_30(AndroidApp.app.getString( R.string.duration_30min ), 1800000),
    /**
     * NEVER stores 0 in durationMs rather than a real duration.
     */
    NEVER(AndroidApp.app.getString( R.string.duration_never ), 0);
    
    public long durationMs;
    public String label;

    private ScreenTimeoutOption(String label, long durationMs) {
        this.durationMs = durationMs;
        this.label = label;
    }
}
