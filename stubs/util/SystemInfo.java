// Stands in for ExoPlayer's Util under a renamed name; hands on to it.
package util;

import com.google.android.exoplayer2.util.Util;

public final class SystemInfo {
    public static final int sdkVersion = Util.SDK_INT;

    public static String trackTypeName(int trackType) {
        return Util.getTrackTypeString(trackType);
    }
}
