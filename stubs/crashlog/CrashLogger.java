// Stands in for Crashlytics' logger (not served); writes to the Android log.
package crashlog;

import android.util.Log;

public final class CrashLogger {
    public static final CrashLogger instance = new CrashLogger();

    public void debug(String message, Throwable t) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", message, t);
        }
    }
}
