/*
 * Static wrapper around one private SharedPreferences file named after the package; reads go
 * straight to it, and each put opens its own editor.
 */
package com.android.galay;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one settings store; init runs once at application start.
 */
public class Prefs {
    public static SharedPreferences preferences;

    public static void init(Context context) {
        // Must run before any getter or put, because until then preferences is null and every call
        // throws NullPointerException.
        preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public static void putInt(String key, int value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // later get already sees the new value.
        preferences.edit().putInt(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static void putFloat(String key, float value) {
        preferences.edit().putFloat(key, value).apply();
    }

    public static void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }
}
