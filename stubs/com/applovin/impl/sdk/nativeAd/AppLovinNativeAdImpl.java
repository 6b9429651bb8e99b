// Stand-in for AppLovin's AppLovinNativeAdImpl.
package com.applovin.impl.sdk.nativeAd;

public class AppLovinNativeAdImpl {
}
