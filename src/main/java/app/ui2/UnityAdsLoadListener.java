/*
 * Shows a Unity ad over the web series details screen as soon as one loads. It uses the configured
 * placement, default options and a show listener that does nothing. Load failures are ignored.
 */
package app.ui2;

import com.lanrino.online.WebSeriesDetails;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

public final class UnityAdsLoadListener implements IUnityAdsLoadListener {
    public final WebSeriesDetails details;

    public UnityAdsLoadListener(WebSeriesDetails webSeriesDetails) {
        this.details = webSeriesDetails;
    }

    @Override
    public final void onUnityAdsAdLoaded(String str) {
        WebSeriesDetails webSeriesDetails = this.details;
        UnityAdsShowOptions unityAdsShowOptions = new UnityAdsShowOptions();
        UnityAdsShowListener unityAdsShowListener = new UnityAdsShowListener();
        // The configured placement id is used, not the one the load callback receives in str.
        UnityAds.show(webSeriesDetails, AppConfig.unityPlacementId, unityAdsShowOptions, unityAdsShowListener);
    }

    @Override
    public final void onUnityAdsFailedToLoad(String str, UnityAds.UnityAdsLoadError unityAdsLoadError, String str2) {
    }
}
