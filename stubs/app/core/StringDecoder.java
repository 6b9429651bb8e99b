// Stands in for the Paytm SDK's debug logger (not served).
package app.core;

import android.util.Log;

public final class StringDecoder {
    private static final StringDecoder instance = new StringDecoder();

    public static StringDecoder getInstance() {
        return instance;
    }

    public void log(String message) {
        Log.d("PaytmPG", String.valueOf(message));
    }
}
