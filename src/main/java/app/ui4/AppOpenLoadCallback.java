/*
 * Completes a load started by AppOpenAdHolder.loadAd: success stores the ad and its load time, and
 * either outcome clears the loading flag so loadAd can run again.
 */
package app.ui4;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdHolder owner;

    public AppOpenLoadCallback(AppOpenAdHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onAdLoaded(AppOpenAd appOpenAd) {
        owner.ad = appOpenAd;
        owner.loading = false;
        // This timestamp feeds loadAd's age check.
        owner.loadedAtMillis = com.ironsource.adqualitysdk.sdk.internal.SdkUtils.now();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // A failure leaves any earlier ad in place.
        owner.loading = false;
    }
}
