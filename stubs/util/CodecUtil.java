// Stands in for ExoPlayer's MimeTypes under a renamed name; hands on to it.
package util;

import com.google.android.exoplayer2.util.MimeTypes;

public final class CodecUtil {
    public static int trackTypeOf(String mimeType) {
        return MimeTypes.getTrackType(mimeType);
    }
}
