// Stand-in for AppLovin MAX's MaxAdPlacer; its callback does nothing (no ad is placed).
package com.applovin.mediation.nativeAds.adPlacer;

public class MaxAdPlacer {
    public static void c(MaxAdPlacer placer) {
    }
}
