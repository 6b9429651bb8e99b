// Stand-in for AdColony's AdColony: every banner and interstitial request goes unfilled, nothing is shown.
package com.adcolony.sdk;

public class AdColony {
    /** No fill: the listener's filled callback is never called. */
    public static boolean requestAdView(String zoneId, i_2 listener, AdColonyAdSize size) {
        return true;
    }

    /** No fill: the interstitial listener (renamed, com.bumptech.glide.d_2) is never handed an ad. */
    public static boolean requestInterstitial(String zoneId, com.bumptech.glide.d_2 listener) {
        return true;
    }
}
