package com.android.galay;

import com.mopub.mobileads.AdLifecycleListener;

/**
 * Empty default bodies, so listeners only override the callbacks they care about.
 */
public final class InlineInteractionDefaults {
    public static void $default$onAdPauseAutoRefresh(AdLifecycleListener.InlineInteractionListener _this) {
    }

    public static void $default$onAdResumeAutoRefresh(AdLifecycleListener.InlineInteractionListener _this) {
    }

    public static void $default$onAdExpanded(AdLifecycleListener.InlineInteractionListener _this) {
    }

    public static void $default$onAdCollapsed(AdLifecycleListener.InlineInteractionListener _this) {
    }
}
