package app.ads;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.flutterwave.raveandroid.rave_logger.Event;

/**
 * The Flutterwave card page fragment's view of its web page: progress, event log and the page.
 */
public class ApiConfig extends Fragment {
    public WebView webView;

    public void showProgressIndicator(boolean show) {
    }

    public void logEvent(Event event) {
    }
}
