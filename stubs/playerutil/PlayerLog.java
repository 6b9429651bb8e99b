// Stands in for ExoPlayer's Log under the name the app uses: hands on to it.
package playerutil;

import com.google.android.exoplayer2.util.Log;

public final class PlayerLog {
    public static void w(String tag, String message) {
        Log.w(tag, message);
    }
}
