/*
 * Shows an interstitial as soon as it finishes loading. Every other callback, including load and
 * show failures, is empty, so a failed ad is neither retried nor reported.
 */
package app.ui2;

import com.zenvovel.ads.AdError;
import com.zenvovel.ads.interstitial.InterstitialAd;

public final class InterstitialShowOnLoadListener implements InterstitialAd.Listener {
    @Override // com.zenvovel.ads.interstitial.InterstitialAd.Listener
    public final void onInterstitialClicked(InterstitialAd interstitialAd) {
    }

    @Override // com.zenvovel.ads.interstitial.InterstitialAd.Listener
    public final void onInterstitialDismissed(InterstitialAd interstitialAd) {
    }

    @Override // com.zenvovel.ads.interstitial.InterstitialAd.Listener
    public final void onInterstitialFailedToLoad(InterstitialAd interstitialAd, AdError zenvovelAdError) {
    }

    @Override // com.zenvovel.ads.interstitial.InterstitialAd.Listener
    public final void onInterstitialFailedToShow(InterstitialAd interstitialAd, AdError zenvovelAdError) {
    }

    @Override // com.zenvovel.ads.interstitial.InterstitialAd.Listener
    public final void onInterstitialImpression(InterstitialAd interstitialAd) {
    }

    @Override // com.zenvovel.ads.interstitial.InterstitialAd.Listener
    public final void onInterstitialLoaded(InterstitialAd interstitialAd) {
        // The ad is shown from the load callback, so it appears whenever loading completes;
        // nothing here checks the screen state first.
        interstitialAd.showAd();
    }

    @Override // com.zenvovel.ads.interstitial.InterstitialAd.Listener
    public final void onInterstitialShown(InterstitialAd interstitialAd) {
    }
}
