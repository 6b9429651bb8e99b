// Stands in for the Paytm SDK's error reporter (not served): reports go to the Android log.
package reporting;

import android.util.Log;

public final class ErrorReporter {
    private static final ErrorReporter instance = new ErrorReporter();

    public static ErrorReporter getInstance() {
        return instance;
    }

    public void log(String message) {
        Log.w("PaytmPG", String.valueOf(message));
    }
}
