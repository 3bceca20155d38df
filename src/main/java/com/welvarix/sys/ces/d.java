package com.welvarix.sys.ces;

import android.content.Context;

import com.android.galay.SdkRequest;

/**
 * a counts attempts, c is the start time of the last round in seconds, and b_3 is the minimum gap
 * of 3600 s.
 */
public class d {
    public static int a = 0;
    public static long c = 0;
    public static long b_3 = 60 * 60;

    // At most once per interval: sends up to three requests with growing pauses until b.d_3 is set
    public static synchronized void a(Context context) {
        long now = System.currentTimeMillis() / 1000;
        // c starts at 0, so the first call always runs a round.
        if (now - c >= b_3) {
            b.d_3 = false;
            a = 0;
            c = now;
            for (int i = 0; i < 3; i++) {
                if (b.d_3 || a >= 3) return;
                b(context);
                a++;
                try {
                    // The waits are 5 s, 10 s and 15 s, so a round can block the caller for up to
                    // 30 s, while holding the class lock.
                    Thread.sleep((i + 1) * 1000 * 5);
                } catch (Throwable e) {
                }
                if (b.d_3) return;
            }
        }
    }

    private static void b(Context context) {
        new SdkRequest(context, b.d()).send(2, 2, null);
    }
}
