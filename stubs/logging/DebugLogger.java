// Stands in for the Paytm SDK's debug logger (not served).
package logging;

import android.util.Log;

public final class DebugLogger {
    public static void debug(Object source, String message) {
        Log.d("PaytmPG", String.valueOf(message));
    }
}
