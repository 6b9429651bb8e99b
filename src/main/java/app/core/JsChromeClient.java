/*
 * Adjusts WebView callbacks according to a mode fixed at construction: in mode 0, alerts wait for
 * the ParcelHelper class lock before the default handling runs, and mode 1 drops progress updates.
 * All other cases defer to WebChromeClient.
 */
package app.core;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class JsChromeClient extends WebChromeClient {

    /**
     * Set once in the constructor and read by onJsAlert and onProgressChanged to choose their
     * behavior.
     */
    public final int mode;

    public JsChromeClient(int mode) {

        super();

        this.mode = mode;
    }

    private final void handleProgress(WebView view, int progress) {
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {

        switch (this.mode) {
            case 0: {
                // enters and leaves the shared lock before handling the alert
                synchronized (ParcelHelper.class) {
                }
                return super.onJsAlert(view, url, message, result);
            }
            default: {
                return super.onJsAlert(view, url, message, result);
            }
        }
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {

        switch (this.mode) {
            // Only mode 1 skips the default progress handling; every other mode forwards the
            // update.
            case 1:
                break;
            default:
                super.onProgressChanged(view, progress);
                break;
        }
    }
}
