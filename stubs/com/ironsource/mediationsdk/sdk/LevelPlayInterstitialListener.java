// Stand-in for ironSource mediation's LevelPlayInterstitialListener.
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.logger.IronSourceError;

public interface LevelPlayInterstitialListener {
    void onAdLoadFailed(IronSourceError error);
}
