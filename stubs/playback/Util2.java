// Stands in for ExoPlayer's Util under a renamed name; hands on to it.
package playback;

import com.google.android.exoplayer2.util.Util;

public final class Util2 {
    // usToMs
    public static long toMillis(long timeUs) {
        return Util.usToMs(timeUs);
    }
}
