package com.google.android.gms.common.api.internal;

import app.ui2.MaxInterstitialRetryListener;

/**
 * The retry of MaxInterstitialRetryListener, posted after its back-off delay: loads the
 * interstitial again (kinds 6 and 8, one per listener variant).
 */
public final class A0_2 implements Runnable {
    public final Object target;
    public final int kind;

    public A0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((MaxInterstitialRetryListener) target).interstitialAd.loadAd();
    }
}
