// Stand-in for Start.io's BannerRequest: every load finishes with no banner.
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class BannerRequest {
    public interface Callback {
        void onFinished(BannerCreator creator, String error);
    }

    public BannerRequest(Context context) {
    }

    public void load(Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFinished(null, "No fill"));
    }
}
