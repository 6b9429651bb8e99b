/*
 * Receives native ad callbacks for a DetailsScreen and binds each successfully loaded ad into the
 * screen's nativeAdView.
 */
package app.ui3;

import com.google.android.gms.ads.nativead.NativeAd;
import com.zenvovel.ads.AdError;
import com.zenvovel.ads.natives.GoogleNativeAd;

public final class NativeAdListener implements GoogleNativeAd.Listener {
    public final DetailsScreen host;

    public NativeAdListener(DetailsScreen detailsScreen) {
        this.host = detailsScreen;
    }

    /**
     * Clicks, load failures and impressions are ignored. After a failure, nativeAdView keeps
     * whatever it showed before.
     */
    @Override // com.zenvovel.ads.natives.GoogleNativeAd.Listener
    public final void onNativeClicked(GoogleNativeAd googleNativeAd) {
    }

    @Override // com.zenvovel.ads.natives.GoogleNativeAd.Listener
    public final void onNativeFailedToLoad(GoogleNativeAd googleNativeAd, AdError adError) {
    }

    @Override // com.zenvovel.ads.natives.GoogleNativeAd.Listener
    public final void onNativeImpression(GoogleNativeAd googleNativeAd) {
    }

    @Override // com.zenvovel.ads.natives.GoogleNativeAd.Listener
    public final void onNativeLoaded(GoogleNativeAd googleNativeAd, NativeAd nativeAd) {
        this.host.nativeAdView.setNativeAd(nativeAd);
    }
}
