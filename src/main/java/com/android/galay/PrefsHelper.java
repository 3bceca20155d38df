/*
 * Gives static access to the application instance and formats bytes as hex.
 */
package com.android.galay;

import android.content.Context;

import com.renroza.galaxy.android.AndroidApp;

public class PrefsHelper {
    public static Context getAppContext() {
        return AndroidApp.app;
    }

    /**
     * Lower-case hex, two digits a byte.
     */
    public static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // For a Byte, %02x prints the unsigned value, so -1 gives ff and 10 gives 0a.
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
