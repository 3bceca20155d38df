package com.renroza.galaxy.android;

import android.app.Application;

import com.android.galay.AdManager;
import com.android.galay.FlashlightUtilsKt;
import com.android.galay.InstallReferrerRetry;
import com.android.galay.Prefs;
import com.welvarix.sys.ces.Reporter;

import java.util.HashMap;

/**
 * Sets up the settings store and the Morse table, then starts the install-referrer lookup and the
 * report SDK.
 */
public class AndroidApp extends Application {
    public static AndroidApp app;

    private static final String LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final String[] CODES = {
            ".-", "-...", "-.-.", "-..", ".", "..-.", "--.", "....", "..", ".---", "-.-", ".-..", "--",
            "-.", "---", ".--.", "--.-", ".-.", "...", "-", "..-", "...-", ".--", "-..-", "-.--", "--..",
            "-----", ".----", "..---", "...--", "....-", ".....", "-....", "--...", "---..", "----."};

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        Prefs.init(this);
        HashMap<String, String> codes = new HashMap<>();
        for (int i = 0; i < CODES.length; i++) {
            codes.put(String.valueOf(LETTERS.charAt(i)), CODES[i]);
        }
        FlashlightUtilsKt.morseCodes = codes;

        AdManager.target = this;
        InstallReferrerRetry.context = this;
        InstallReferrerRetry.retryHandler.sendEmptyMessage(0);
        // A report round can block for up to 30 s, so it runs off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Reporter.report(AndroidApp.this);
            }
        }).start();
    }
}
