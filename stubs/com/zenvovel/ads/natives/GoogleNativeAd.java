// Stand-in for the Zenvovel ad SDK's GoogleNativeAd: every load reports no fill.
package com.zenvovel.ads.natives;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.zenvovel.ads.AdError;

public class GoogleNativeAd {
    public interface Listener {
        void onNativeClicked(GoogleNativeAd ad);

        void onNativeFailedToLoad(GoogleNativeAd ad, AdError error);

        void onNativeImpression(GoogleNativeAd ad);

        void onNativeLoaded(GoogleNativeAd ad, NativeAd nativeAd);
    }

    public final String adUnitId;
    public final Listener listener;

    public GoogleNativeAd(Context context, String adUnitId, Listener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onNativeFailedToLoad(this, AdError.NO_FILL);
        });
    }
}
