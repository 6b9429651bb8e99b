/*
 * Shows an interstitial ad the moment it finishes loading. The other callbacks, for failure,
 * dismissal, impression, show and click, are empty, so a load or show failure is silently ignored.
 */
package app.ui2;

import com.zenvovel.ads.AdError;
import com.zenvovel.ads.interstitial.InterstitialAd;

public final class InterstitialAdListener implements com.zenvovel.ads.interstitial.InterstitialAd.Listener {
    @Override
    public final void onInterstitialDismissed(InterstitialAd interstitialAd) {
    }

    @Override
    public final void onInterstitialFailedToLoad(InterstitialAd interstitialAd, AdError adError) {
    }

    @Override
    public final void onInterstitialFailedToShow(InterstitialAd interstitialAd, AdError adError) {
    }

    @Override
    public final void onInterstitialImpression(InterstitialAd interstitialAd) {
    }

    @Override
    public final void onInterstitialShown(InterstitialAd interstitialAd) {
    }

    @Override
    public final void onInterstitialClicked(InterstitialAd interstitialAd) {
    }

    @Override
    public final void onInterstitialLoaded(InterstitialAd interstitialAd) {
        // Showing straight from the load callback puts the ad on screen with no further trigger
        // from the caller.
        interstitialAd.showAd();
    }
}
