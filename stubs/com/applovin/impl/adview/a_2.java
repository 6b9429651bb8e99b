// Stand-in for an AppLovin ad-view internal (renamed); its callbacks do nothing: no ad is shown.
package com.applovin.impl.adview;

import android.view.MotionEvent;
import android.webkit.WebView;

import com.applovin.sdk.AppLovinAd;

public class a_2 {
    public static void o(a_2 view, AppLovinAd ad) {
    }

    public static void a(a_2 view, MotionEvent event) {
    }

    public static void u(a_2 view, WebView webView) {
    }
}
