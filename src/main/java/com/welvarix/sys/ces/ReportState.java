package com.welvarix.sys.ces;

import android.content.Context;

import com.android.galay.Prefs;
import com.android.galay.PrefsHelper;
import com.renroza.galaxy.android.R;

import java.util.UUID;

/**
 * The report SDK's state: the application context and whether a report was accepted.
 */
public class ReportState {
    private static ReportState instance;
    public static volatile boolean reported = false;
    public Context context;

    public static synchronized ReportState getInstance() {
        if (instance == null) {
            instance = new ReportState();
            instance.context = PrefsHelper.getAppContext();
        }
        return instance;
    }

    /** The app id: the package name. */
    public static String appId() {
        return PrefsHelper.getAppContext().getPackageName();
    }

    /** An install id, made once and kept. */
    public static synchronized String installId() {
        String id = Prefs.preferences.getString("INSTALL_ID", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            Prefs.preferences.edit().putString("INSTALL_ID", id).apply();
        }
        return id;
    }

    /** The report URL, a setting of the app's resources. */
    public static String reportUrl() {
        return PrefsHelper.getAppContext().getString(R.string.report_url);
    }
}
