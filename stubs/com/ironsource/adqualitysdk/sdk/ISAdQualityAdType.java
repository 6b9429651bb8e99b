// Stand-in for the ad-quality SDK's ISAdQualityAdType.
package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityAdType {
    UNKNOWN, INTERSTITIAL, REWARDED_VIDEO, BANNER, NATIVE;

    /** The type at that position; any other number is UNKNOWN. */
    public static ISAdQualityAdType fromInt(int value) {
        ISAdQualityAdType[] all = values();
        return value >= 0 && value < all.length ? all[value] : UNKNOWN;
    }
}
