package com.lanrino.online.utils;

import android.app.Activity;

import app.ui2.ActionCallback;
import app.ui4.AppOpenAdHolder;
import app.ui4.AppOpenShowCallback;

/**
 * Keeps the app's one app-open ad: shows it when one is ready, otherwise lets the app go on at
 * once and starts a load for next time.
 */
public class AppOpenAdManagerActivity {
    /** Read by InitializationCompleteListener (mode 2) when Mobile Ads has started. */
    public static int adState;

    public final AppOpenAdHolder holder = new AppOpenAdHolder();

    public void showAdIfAvailable(Activity activity, ActionCallback callback) {
        if (holder.showing) return;
        if (holder.ad == null) {
            callback.onFinished();
            holder.loadAd(activity);
            return;
        }
        holder.ad.setFullScreenContentCallback(new AppOpenShowCallback(holder, callback, activity));
        holder.showing = true;
        holder.ad.show(activity);
    }
}
