/*
 * Holds one app-open ad and its load state: the ad, an in-flight flag, the load time and a showing
 * flag. loadAd starts an SDK load only when none is running and the cached ad is missing or stale,
 * and AppOpenLoadCallback fills the fields when the load ends.
 */
package app.ui4;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.ui2.AppConfig;

public final class AppOpenAdHolder {
    public AppOpenAd ad;
    public boolean loading;
    public long loadedAtMillis;
    public boolean showing;

    public final void loadAd(Context context) {
        if (loading) return;
        // A cached ad is reused until it is four hours old
        if (ad != null) {
            long now = com.ironsource.adqualitysdk.sdk.internal.SdkUtils.now();
            // 4 * 60 * 60 * 1000 = 14,400,000 ms; the long suffix keeps the product in long
            // arithmetic.
            if (now - loadedAtMillis < 4 * 60 * 60 * 1000L) return;
        }
        // Set before the asynchronous load so a second call returns early until the callback
        // clears it.
        loading = true;
        AdRequest adRequest = new AdRequest.Builder().build();
        AppOpenAd.load(context, AppConfig.appOpenAdUnitId, adRequest, 0, new AppOpenLoadCallback(this));
    }
}
