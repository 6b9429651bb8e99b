// Stands in for ExoPlayer's Log under a renamed name; hands on to it.
package util;

import com.google.android.exoplayer2.util.Log;

public final class Logger {
    public static void info(String tag, String message) {
        Log.i(tag, message);
    }
}
