// Stand-in for ironSource mediation's IronSource: initialising succeeds, every load reports no fill.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InitializationListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

public class IronSource {
    static LevelPlayInterstitialListener interstitialListener;

    public static void init(Activity activity, String appKey, InitializationListener listener) {
        // Reports completion at once and contacts no server, unlike the real SDK.
        if (listener != null) listener.onInitializationComplete();
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    /** No fill: the banner stays empty. */
    public static void loadBanner(IronSourceBannerLayout banner) {
    }

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (interstitialListener != null) {
                // Always fails with no fill; no ad is requested.
                interstitialListener.onAdLoadFailed(new IronSourceError(IronSourceError.ERROR_CODE_NO_ADS_TO_SHOW, "No fill"));
            }
        });
    }
}
