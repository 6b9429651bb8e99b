package interstitial;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

/** The LevelPlay interstitial listener (CallbackHub, kind 12): a failed load is let go. */
public final class InterstitialListener implements LevelPlayInterstitialListener {
    public final int kind;

    public InterstitialListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onAdLoadFailed(IronSourceError error) {
    }
}
