/*
 * Produces two hex strings. One is the upper-case SHA-1 of the app's first signing certificate.
 * The other is a signature over a sentence joined with the app id, the install id and the current
 * time in seconds.
 */
package com.welvarix.sys.ces;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.android.galay.PrefsHelper;

import java.security.MessageDigest;
import java.util.Calendar;

public final class Signer {
    // Upper-case SHA-1 hex of the first signing certificate, or zeros when it cannot be read
    public static String certificateSha1() {
        try {
            // Uses the context held by ReportState, or else the application context.
            Context context = ReportState.getInstance().context != null ? ReportState.getInstance().context : PrefsHelper.getAppContext().getApplicationContext();
            PackageInfo pkg = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] sigs = pkg.signatures;
            // A missing package or an empty signature array throws, and the catch then returns the
            // fixed fallback string.
            byte[] sig = sigs[0].toByteArray();
            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte[] key = md.digest(sig);
            return PrefsHelper.toHex(key).toUpperCase();
        } catch (Throwable e) {
            return "0000000000000000000000000000000000000000";
        }
    }

    public static String sign(String sentence) {
        // Whole seconds since the epoch, narrowed to int.
        int time = (int) ((Calendar.getInstance().getTimeInMillis()) / 1000);
        ReportState.getInstance();
        String appId = ReportState.appId();
        String installId = ReportState.installId();
        try {
            // For sentence "open", app id "A", install id "B" and time 100, this is
            // "open_A_B_100".
            String sign = sentence + "_" + appId + "_" + installId + "_" + time;
            byte[] result = (byte[]) a.meta(601, null, sign.getBytes());
            return PrefsHelper.toHex(result);
        } catch (Throwable e) {
        }
        // Any failure gives an empty string instead of an exception.
        return "";
    }
}
