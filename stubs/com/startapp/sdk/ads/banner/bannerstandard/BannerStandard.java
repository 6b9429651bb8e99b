// Stand-in for Start.io's BannerStandard; its internal callbacks do nothing (no banner is shown).
package com.startapp.sdk.ads.banner.bannerstandard;

public class BannerStandard {
    public static void c(BannerStandard banner) {
    }

    public static Object f(BannerStandard banner, String value, Boolean visible) {
        return null;
    }
}
