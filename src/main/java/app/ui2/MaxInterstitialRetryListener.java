/*
 * Drives an AppLovin MAX interstitial through load, show and retry. A successful load shows the ad
 * at once and resets the retry count, and a load failure schedules another attempt after a growing
 * delay. retryCount is the only mutable state; the two variants differ only in the tag given to
 * the scheduled runnable.
 */
package app.ui2;

import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import java.util.concurrent.TimeUnit;

public final class MaxInterstitialRetryListener implements MaxAdListener {
    public final int variant;
    /**
     * Counts load failures since the last successful load. The count itself has no bound; only the
     * exponent derived from it is capped.
     */
    public int retryCount;
    public final MaxInterstitialAd interstitialAd;

    public MaxInterstitialRetryListener(MaxInterstitialAd interstitialAd, int variant) {
        this.variant = variant;
        this.interstitialAd = interstitialAd;
        this.retryCount = 0;
    }

    private final void reportCompletion(MaxAd maxAd) {
    }

    private final void reportDelivery(MaxAd maxAd) {
    }

    private final void reportDismissal(MaxAd maxAd) {
    }

    private final void reportExpired(MaxAd maxAd) {
    }

    private final void reportRequest(MaxAd maxAd) {
    }

    private final void reportRevenue(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdClicked(MaxAd maxAd) {
        int variant = this.variant;
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        switch (this.variant) {
            case 0:
                // A display failure requests a fresh load at once, with no delay. That load then
                // comes back through onAdLoaded or onAdLoadFailed.
                this.interstitialAd.loadAd();
                return;
            default:
                this.interstitialAd.loadAd();
                return;
        }
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdDisplayed(MaxAd maxAd) {
        int variant = this.variant;
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdHidden(MaxAd maxAd) {
        int variant = this.variant;
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdLoadFailed(String str, MaxError maxError) {
        // Retry with exponential backoff, capped at 2^6 seconds
        switch (this.variant) {
            case 0:
                int attempt = this.retryCount + 1;
                this.retryCount = attempt;
                // Worked delays: attempt 1 waits 2 s, attempt 2 waits 4 s, attempt 3 waits 8 s,
                // and attempt 6 and every later one wait 64 s, which is 64000 ms.
                long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, Math.min(6, attempt)));
                // new Handler() binds to the Looper of the calling thread, so this callback must
                // arrive on a thread that has one. The posted A0_2 gets this listener and tag 6.
                new Handler().postDelayed(new com.google.android.gms.common.api.internal.A0_2(this, 6), delayMillis);
                return;
            default:
                int retryAttempt = this.retryCount + 1;
                this.retryCount = retryAttempt;
                long retryDelayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, Math.min(6, retryAttempt)));
                new Handler().postDelayed(new com.google.android.gms.common.api.internal.A0_2(this, 8), retryDelayMillis);
                return;
        }
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdLoaded(MaxAd maxAd) {
        switch (this.variant) {
            case 0:
                // Resetting here makes the next run of failures start again from a 2 s delay.
                this.retryCount = 0;
                this.interstitialAd.showAd();
                return;
            default:
                this.retryCount = 0;
                this.interstitialAd.showAd();
                return;
        }
    }
}
