// Stand-in for ironSource mediation's LevelPlayNativeAd; its internal callbacks do nothing.
package com.ironsource.mediationsdk.ads.nativead;

import com.ironsource.mediationsdk.logger.IronSourceError;

public class LevelPlayNativeAd {
    public static void c(LevelPlayNativeAd ad) {
    }

    public static void e(LevelPlayNativeAd ad, IronSourceError error) {
    }
}
