package com.welvarix.sys.ces;

import android.content.Context;

import com.android.galay.SdkRequest;

/**
 * Sends the SDK's report. lastRound is the start time of the last round in seconds, and
 * interval is the minimum gap between rounds, 3600 s.
 */
public class Reporter {
    public static int attempts = 0;
    public static long lastRound = 0;
    public static long interval = 60 * 60;

    // At most once per interval: sends up to three requests with growing pauses until
    // ReportState.reported is set
    public static synchronized void report(Context context) {
        long now = System.currentTimeMillis() / 1000;
        // lastRound starts at 0, so the first call always runs a round.
        if (now - lastRound >= interval) {
            ReportState.reported = false;
            attempts = 0;
            lastRound = now;
            for (int i = 0; i < 3; i++) {
                if (ReportState.reported || attempts >= 3) return;
                sendRequest(context);
                attempts++;
                try {
                    // The waits are 5 s, 10 s and 15 s, so a round can block the caller for up to
                    // 30 s, while holding the class lock.
                    Thread.sleep((i + 1) * 1000 * 5);
                } catch (Throwable e) {
                }
                if (ReportState.reported) return;
            }
        }
    }

    private static void sendRequest(Context context) {
        new SdkRequest(context, ReportState.reportUrl()).send(2, 2, null);
    }
}
