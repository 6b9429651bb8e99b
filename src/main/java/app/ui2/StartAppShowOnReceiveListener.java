/*
 * Shows a StartApp interstitial as soon as an ad is received and ignores failures to receive one.
 * The variant is stored, but both branches of each callback behave the same.
 */
package app.ui2;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public final class StartAppShowOnReceiveListener implements AdEventListener {
    public final int variant;
    public final StartAppAd interstitialAd;

    public StartAppShowOnReceiveListener(StartAppAd startAppAd, int variant) {
        this.variant = variant;
        this.interstitialAd = startAppAd;
    }

    private final void reportExpired(Ad ad) {
    }

    private final void reportRevenue(Ad ad) {
    }

    @Override // com.startapp.sdk.adsbase.adlisteners.AdEventListener
    public final void onFailedToReceiveAd(Ad ad) {
        // A failure is neither retried nor reported; the ad stays unshown until another load is
        // requested.
        switch (this.variant) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override // com.startapp.sdk.adsbase.adlisteners.AdEventListener
    public final void onReceiveAd(Ad ad) {
        switch (this.variant) {
            case 0:
                this.interstitialAd.showAd();
                return;
            default:
                this.interstitialAd.showAd();
                return;
        }
    }
}
