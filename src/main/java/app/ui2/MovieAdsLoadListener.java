/*
 * Shows a Unity ad over the movie details screen as soon as one loads. It uses the configured
 * placement, default show options and a show callback that does nothing. Load failures are
 * ignored.
 */
package app.ui2;

import com.lanrino.online.MovieDetails;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

public final class MovieAdsLoadListener implements IUnityAdsLoadListener {
    public final MovieDetails details;

    public MovieAdsLoadListener(MovieDetails movieDetails) {
        this.details = movieDetails;
    }

    @Override
    public final void onUnityAdsAdLoaded(String str) {
        MovieDetails movieDetails = this.details;
        UnityAdsShowOptions unityAdsShowOptions = new UnityAdsShowOptions();
        UnityAdsShowCallback unityAdsShowCallback = new UnityAdsShowCallback();
        // The placement shown comes from AppConfig rather than from the placement id the load
        // callback passes in.
        UnityAds.show(movieDetails, AppConfig.unityPlacementId, unityAdsShowOptions, unityAdsShowCallback);
    }

    @Override
    public final void onUnityAdsFailedToLoad(String str, UnityAds.UnityAdsLoadError unityAdsLoadError, String str2) {
    }
}
