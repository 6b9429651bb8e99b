/*
 * Receives an AdColony banner view through the inherited callback a and adds it to the adContainer
 * of the screen passed as host. The variant decides which screen type host is cast to.
 */
package app.ui2;

import com.adcolony.sdk.AdColonyAdView;
import com.lanrino.online.MovieDetails;
import com.lanrino.online.WebSeriesDetails;
import app.ui3.DetailsScreen;

public final class AdViewContainerBinder extends com.adcolony.sdk.i_2 {
    public final Object host;
    public final int variant;

    public AdViewContainerBinder(Object host, int variant) {
        this.variant = variant;
        this.host = host;
        this.a = "";
    }

    @Override
    // com.adcolony.sdk.i_2
    public final void a(AdColonyAdView adColonyAdView) {
        // Variant 0 needs a MovieDetails host and 1 a WebSeriesDetails host. Any other value casts
        // to DetailsScreen, so a host of the wrong type throws ClassCastException.
        switch (this.variant) {
            case 0:
                ((MovieDetails) this.host).adContainer.addView(adColonyAdView);
                return;
            case 1:
                ((WebSeriesDetails) this.host).adContainer.addView(adColonyAdView);
                return;
            default:
                ((DetailsScreen) this.host).adContainer.addView(adColonyAdView);
                return;
        }
    }
}
