/*
 * Reacts to the app-open ad leaving the screen. Whether it was dismissed or failed to show, the
 * used ad is dropped, the showing flag is cleared, the caller's ActionCallback is told the ad step
 * is over, and a fresh ad is requested with the activity as context.
 */
package app.ui4;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.ui2.ActionCallback;

public final class AppOpenShowCallback extends FullScreenContentCallback {
    public final AppOpenAdHolder owner;
    public final ActionCallback callback;
    public final Activity activity;

    public AppOpenShowCallback(AppOpenAdHolder owner, ActionCallback callback, Activity activity) {
        this.owner = owner;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AppOpenAdHolder holder = owner;
        // With ad null, loadAd skips its age check and requests a new ad unless a load is already
        // running.
        holder.ad = null;
        holder.showing = false;
        callback.onFinished();
        holder.loadAd(activity);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        AppOpenAdHolder holder = owner;
        holder.ad = null;
        holder.showing = false;
        callback.onFinished();
        holder.loadAd(activity);
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
