// Stand-in for AppLovin MAX's MaxInterstitialAd: every load reports no fill, nothing is shown.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
    public final String adUnitId;
    public MaxAdListener listener;
    public int loads;

    public MaxInterstitialAd(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    /** Reports no fill on the main thread, as the SDK answers a load later, to the listener set by then. */
    public void loadAd() {
        loads++;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoadFailed(adUnitId, new MaxError() {
                });
            }
        });
    }

    /** Nothing is loaded, so nothing is shown. */
    public void showAd() {
    }
}
