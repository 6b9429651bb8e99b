// Stand-in for AppLovin MAX's MaxAdView banner: an empty view whose loads never fill.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class MaxAdView extends FrameLayout {
    public final String adUnitId;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    /** No fill: the view stays empty. */
    public void loadAd() {
    }
}
