// Stand-in for AppLovin's AppLovinFullscreenActivity (its internal callbacks do nothing: no ad is shown).
package com.applovin.adview;

public class AppLovinFullscreenActivity {
    public static void a(AppLovinFullscreenActivity activity) {
    }

    public static void b(AppLovinFullscreenActivity activity, Long delay) {
    }
}
