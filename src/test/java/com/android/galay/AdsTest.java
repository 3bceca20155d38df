/*
 * Robolectric tests for the ad, install-referrer and report code. They cover an interstitial's
 * listener sequence and its release, referrer delivery to NativeBridge, and the retry delay and
 * cap. They also run report rounds against a local HTTP socket and check the shape of Signer's
 * output. Several tests write public static fields such as retryCount, lastRound and reported
 * directly, so each test resets the state it reads before acting.
 */
package com.android.galay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.huolongguo.AdListener2;
import com.huolongguo.NativeBridge;
import com.welvarix.sys.ces.ReportState;
import com.welvarix.sys.ces.Reporter;
import com.welvarix.sys.ces.Signer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void interstitialReportsLoadShowAndCloseUntilReleased() {
        final StringBuilder heard = new StringBuilder();
        AdListener2 listener = new AdListener2() {
            public void onLoaded(AdLoader ad) { heard.append("loaded "); }
            public void onFail() { heard.append("fail "); }
            public void onShow() { heard.append("show "); }
            public void onClose() { heard.append("close "); }
        };
        FacebookInterstitialAd ad = new FacebookInterstitialAd(RuntimeEnvironment.getApplication(), "unit", listener);
        // A single show() is expected to drive load, show and close synchronously, in that order.
        ad.show();
        assertEquals("loaded show close ", heard.toString());
        // The inner ad is captured before release so the test can still drive it afterwards and
        // check that nothing reaches the listener through it.
        com.facebook.ads.InterstitialAd inner = ad.interstitialAd;
        ad.release();
        ad.show();
        inner.show();
        assertEquals("loaded show close ", heard.toString());
    }

    @Test
    public void referrerReachesNativeBridgeDecoded() {
        final Bundle bundle = new Bundle();
        bundle.putString("install_referrer", "utm_source%3Dx");
        InstallReferrerClient client = new InstallReferrerClient() {
            public boolean isReady() { return true; }
            public void startConnection(InstallReferrerStateListener listener) { }
            public void endConnection() { }
            public ReferrerDetails getInstallReferrer() { return new ReferrerDetails(bundle); }
        };
        // The client returns a percent-encoded referrer; NativeBridge is expected to receive it
        // decoded, with %3D becoming =, together with the application context.
        new InstallReferrerListener(client).onInstallReferrerSetupFinished(InstallReferrerClient.InstallReferrerResponse.OK);
        assertEquals("utm_source=x", NativeBridge.data);
        assertEquals(RuntimeEnvironment.getApplication(), NativeBridge.target);
    }

    @Test
    public void disconnectRetriesAfterAMinuteTenTimesAtMost() {
        // Runs what is already queued on the main looper first, so earlier work cannot count as a
        // retry.
        shadowOf(Looper.getMainLooper()).idle();
        InstallReferrerRetry.retryCount = 0;
        new InstallReferrerListener(null).onInstallReferrerServiceDisconnected();
        // A disconnect schedules one retry a minute later: at 59 s the count is still 0, and one
        // more second makes it 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertEquals(0, InstallReferrerRetry.retryCount);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, InstallReferrerRetry.retryCount);
        // With the count already at ten, a retry message is expected to change nothing, so ten is
        // the cap.
        InstallReferrerRetry.retryCount = 10;
        InstallReferrerRetry.retryHandler.sendEmptyMessage(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(10, InstallReferrerRetry.retryCount);
    }

    @Test
    public void reportIsSentUntilAcceptedAndNotAgainWithinTheHour() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        final AtomicInteger requests = new AtomicInteger();
        final ServerSocket server = new ServerSocket(8089, 50, InetAddress.getLoopbackAddress());
        // Minimal HTTP server: reads the request line, counts it and answers 200 with an empty
        // body. Closing the server socket in the finally block makes accept throw, which ends this
        // loop.
        Thread accept = new Thread(() -> {
            while (true) {
                try (Socket socket = server.accept()) {
                    new BufferedReader(new InputStreamReader(socket.getInputStream())).readLine();
                    requests.incrementAndGet();
                    socket.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 0\r\n\r\n".getBytes());
                } catch (Exception e) {
                    return;
                }
            }
        });
        accept.start();
        try {
            // Waits for the round that the application started, then starts afresh.
            Reporter.report(app);
            Reporter.lastRound = 0;
            ReportState.reported = false;
            // Exactly one request is expected: the 200 reply should set ReportState.reported
            // during the first 5 s pause, so report returns before sending again. This round
            // therefore takes about five seconds.
            int sent = requests.get() + 1;
            Reporter.report(app);
            assertTrue(ReportState.reported);
            assertEquals(sent, requests.get());
            // lastRound now holds the current second, so a call within the hour sends nothing.
            Reporter.report(app);
            assertEquals(sent, requests.get());
        } finally {
            server.close();
        }
    }

    @Test
    public void signaturesAreHexDigests() {
        // sign joins the sentence with app id, install id and the current second, so different
        // sentences give different digests even within one second.
        String first = Signer.sign("s");
        assertTrue(first.matches("[0-9a-f]{64}"));
        assertNotEquals(first, Signer.sign("t"));
        // SHA-1 gives 20 bytes, hence 40 hex characters, upper-cased by certificateSha1.
        assertTrue(Signer.certificateSha1().matches("[0-9A-F]{40}"));
    }
}
