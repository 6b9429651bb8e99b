// Stand-in for AppLovin MAX's MaxNativeAdView; its callback does nothing (no ad is shown).
package com.applovin.mediation.nativeAds;

public class MaxNativeAdView {
    public static void c(MaxNativeAdView view) {
    }
}
