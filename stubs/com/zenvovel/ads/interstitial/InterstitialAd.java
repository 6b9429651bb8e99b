// Stand-in for the Zenvovel ad SDK's InterstitialAd: every load reports no fill, nothing is shown.
package com.zenvovel.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zenvovel.ads.AdError;

public class InterstitialAd {
    public interface Listener {
        void onInterstitialClicked(InterstitialAd ad);

        void onInterstitialDismissed(InterstitialAd ad);

        void onInterstitialFailedToLoad(InterstitialAd ad, AdError error);

        void onInterstitialFailedToShow(InterstitialAd ad, AdError error);

        void onInterstitialImpression(InterstitialAd ad);

        void onInterstitialLoaded(InterstitialAd ad);

        void onInterstitialShown(InterstitialAd ad);
    }

    public final String adUnitId;
    public Listener listener;

    public InterstitialAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onInterstitialFailedToLoad(this, AdError.NO_FILL);
        });
    }

    /** Nothing is loaded, so nothing is shown. */
    public void showAd() {
    }
}
