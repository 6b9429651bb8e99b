/*
 * Receives the ad SDK's initialization-complete callback. Whatever the mode, it only reads a
 * static value and returns, so initialization finishing starts no further work here.
 */
package app.ui2;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.lanrino.online.MovieDetails;
import com.lanrino.online.WebSeriesDetails;
import com.lanrino.online.utils.AppOpenAdManagerActivity;

public final class InitializationCompleteListener implements OnInitializationCompleteListener {
    public final int mode;

    public InitializationCompleteListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        // Mode 0 reads the movie screen's value and mode 1 the series screen's. Every other mode
        // reads the app-open ad state, and the status argument is never looked at.
        switch (this.mode) {
            case 0:
                int i = MovieDetails.gridColumns;
                return;
            case 1:
                i = WebSeriesDetails.gridColumns;
                return;
            default:
                i = AppOpenAdManagerActivity.adState;
                return;
        }
    }
}
