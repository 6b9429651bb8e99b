// Stand-in for an AppLovin native-ad internal (renamed); its callback does nothing.
package com.applovin.impl.sdk.nativeAd;

public class b_2 {
    public static void e(b_2 target, AppLovinNativeAdImpl ad) {
    }
}
