// Stand-in for AppLovin MAX's MaxInterstitialAd: every load reports no fill, nothing is shown.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
    /** MAX's "no fill" error code. */
    public static final int NO_FILL = 204;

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
                    @Override
                    public int getCode() {
                        return NO_FILL;
                    }

                    @Override
                    public String getMessage() {
                        return "No fill";
                    }
                });
            }
        });
    }

    public boolean isReady() {
        return false;
    }

    /** Nothing is loaded, so nothing is shown. */
    public void showAd() {
    }
}
