// Stand-in for the MoPub SDK's MoPub (ad service, not rebuilt): only the members this app's code calls.
package com.mopub.common;

public final class MoPub {
    /** No consent service here, so personal information is never collected. */
    public static boolean canCollectPersonalInformation() {
        return false;
    }
}
