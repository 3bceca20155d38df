/*
 * Plain JUnit tests for MoPubAdDefaults and the adapter runnables. MoPubAdDefaults forwards ad
 * settings and loading to the ad's AdViewController and returns neutral values when there is none.
 * The runnables call an AdAdapter's listeners. Calls are recorded by name in one list and compared
 * with the expected order.
 */
package com.android.galay;

import static org.junit.Assert.*;

import android.graphics.Point;

import com.mopub.mobileads.*;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class MoPubPiecesTest {
    private final List<String> calls = new ArrayList<>();
    private AdViewController controller;
    /**
     * Returns whatever controller the current test set, null until then; resolveAdSize records its
     * call and returns null.
     */
    private final MoPubAd ad = new MoPubAd() {
        public AdViewController getAdViewController() {
            return controller;
        }

        public Point resolveAdSize() {
            calls.add("resolve");
            return null;
        }
    };

    @Test
    public void defaultsForwardToTheController() {
        controller = new AdViewController() {
            public void setRequestedAdSize(Point size) {
                calls.add("size");
            }

            public void loadAd() {
                calls.add("load");
            }
        };
        controller.adWidth = 320;
        controller.userDataKeywords = "private";
        Map<String, Object> extras = Collections.singletonMap("k", 1);
        // Unit id and extras are stored through the controller and read back, with the extras
        // returned as the same map.
        MoPubAdDefaults.setAdUnitId(ad, "unit");
        MoPubAdDefaults.setLocalExtras(ad, extras);
        MoPubAdDefaults.loadAd(ad);
        assertEquals(320, MoPubAdDefaults.getAdWidth(ad));
        assertEquals("unit", MoPubAdDefaults.getAdUnitId(ad));
        assertSame(extras, MoPubAdDefaults.getLocalExtras(ad));
        // loadAd resolves the size on the ad, hands it to the controller, then loads, in that
        // order.
        assertEquals(Arrays.asList("resolve", "size", "load"), calls);
        assertNull(MoPubAdDefaults.getUserDataKeywords(ad)); // no consent in the stand-in
    }

    @Test
    public void defaultsAreNeutralWithoutController() {
        // Without a controller, loadAd does nothing, not even size resolution, and the getters
        // give 0, null, an empty map and false.
        MoPubAdDefaults.loadAd(ad);
        assertEquals(0, MoPubAdDefaults.getAdHeight(ad));
        assertNull(MoPubAdDefaults.getKeywords(ad));
        assertTrue(MoPubAdDefaults.getLocalExtras(ad).isEmpty());
        assertFalse(MoPubAdDefaults.loadFailUrl(ad, new MoPubErrorCode()));
        assertTrue(calls.isEmpty());
    }

    @Test
    public void nullArgumentsAreRejected() {
        // A controller is present, so the NullPointerExceptions come from the null arguments.
        controller = new AdViewController();
        assertThrows(NullPointerException.class, () -> MoPubAdDefaults.setAdContentView(ad, null));
        assertThrows(NullPointerException.class, () -> MoPubAdDefaults.loadFailUrl(ad, null));
        assertThrows(NullPointerException.class, () -> MoPubAdDefaults.setAdUnitId(ad, null));
        assertThrows(NullPointerException.class, () -> MoPubAdDefaults.setLocalExtras(ad, null));
    }

    private AdAdapter adapter(boolean automaticTracking) {
        AdAdapter adapter = new AdAdapter();
        // The interaction listener is a proxy that records each method name, and the base ad
        // reports the given tracking flag and records its tracking call.
        adapter.mLoadListener = () -> calls.add("loaded");
        Class<?> type = AdLifecycleListener.FullscreenInteractionListener.class;
        adapter.mInteractionListener = (AdLifecycleListener.FullscreenInteractionListener) Proxy.newProxyInstance(
                type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                });
        adapter.mBaseAd = new BaseAd() {
            public boolean isAutomaticImpressionAndClickTrackingEnabled() {
                return automaticTracking;
            }

            public void trackMpxAndThirdPartyImpressions() {
                calls.add("tracked");
            }
        };
        return adapter;
    }

    @Test
    public void runnablesCallTheAdapterListeners() {
        AdAdapter adapter = adapter(true);
        new AdLoadedRunnable(adapter).run();
        new AdImpressionRunnable(adapter).run();
        new AdDismissRunnable(adapter).run();
        new AdImpressionRunnable(adapter(false)).run();
        adapter.mBaseAd = null;
        new AdImpressionRunnable(adapter).run();
        // With automatic tracking, the impression runnable reports shown and impression and then
        // tracks. With tracking off it reports only shown. With no base ad it reports shown and
        // impression without tracking.
        assertEquals(Arrays.asList("loaded", "onAdShown", "onAdImpression", "tracked", "onAdDismissed",
                "onAdShown", "onAdShown", "onAdImpression"), calls);
    }
}
