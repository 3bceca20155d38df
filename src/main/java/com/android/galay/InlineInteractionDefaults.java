/*
 * Four static callbacks for inline ad interaction that take a listener and do nothing with it.
 * Calling any of them has no effect, so callers can use them as default no-op behaviour.
 */
package com.android.galay;

import com.mopub.mobileads.AdLifecycleListener;

public final class InlineInteractionDefaults {
    public static void onAdPauseAutoRefresh(AdLifecycleListener.InlineInteractionListener listener) {
    }

    public static void onAdResumeAutoRefresh(AdLifecycleListener.InlineInteractionListener listener) {
    }

    public static void onAdExpanded(AdLifecycleListener.InlineInteractionListener listener) {
    }

    public static void onAdCollapsed(AdLifecycleListener.InlineInteractionListener listener) {
    }
}
