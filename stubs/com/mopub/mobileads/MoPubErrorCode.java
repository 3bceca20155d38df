// Stand-in for the MoPub SDK's MoPubErrorCode: only the members this app's code calls.
package com.mopub.mobileads;

public class MoPubErrorCode {
}
