package com.welvarix.sys.ces;

import android.content.Context;

import com.android.galay.Prefs;
import com.android.galay.PrefsHelper;
import com.renroza.galaxy.android.R;

import java.util.UUID;

/**
 * The report SDK's state: the application context (b_3) and whether a report was accepted (d_3).
 */
public class b {
    private static b instance;
    public static volatile boolean d_3 = false;
    public Context b_3;

    public static synchronized b a() {
        if (instance == null) {
            instance = new b();
            instance.b_3 = PrefsHelper.getAppContext();
        }
        return instance;
    }

    /** The app id: the package name. */
    public static String b() {
        return PrefsHelper.getAppContext().getPackageName();
    }

    /** An install id, made once and kept. */
    public static synchronized String c() {
        String id = Prefs.preferences.getString("INSTALL_ID", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            Prefs.preferences.edit().putString("INSTALL_ID", id).apply();
        }
        return id;
    }

    /** The report URL, a setting of the app's resources. */
    public static String d() {
        return PrefsHelper.getAppContext().getString(R.string.report_url);
    }
}
