// Stands in for ExoPlayer's Util under a renamed name; hands on to it.
package util;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.util.Util;

public final class Util2 {
    public static final int SDK_INT = Util.SDK_INT;

    // parseXsDateTime
    public static Object parseLine(String value) throws ParserException {
        return Util.parseXsDateTime(value);
    }

    // formatInvariant
    public static String format(String format, Object... args) {
        return Util.formatInvariant(format, args);
    }
}
