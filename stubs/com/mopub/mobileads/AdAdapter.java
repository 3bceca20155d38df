// Stand-in for the MoPub SDK's AdAdapter: only the members this app's code calls.
package com.mopub.mobileads;

public class AdAdapter {
    public AdLifecycleListener.FullscreenInteractionListener mInteractionListener;
    public AdLifecycleListener.LoadListener mLoadListener;
    public BaseAd mBaseAd;
}
