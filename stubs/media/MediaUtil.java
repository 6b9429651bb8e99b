// Stand-in for ExoPlayer's Util (renamed): hands on to the real Util.
package media;

import com.google.android.exoplayer2.util.Util;

public final class MediaUtil {
    public static final int sdkInt = Util.SDK_INT;

    public static int errorCodeFromDiagnostics(String diagnosticsInfo) {
        return Util.getErrorCodeFromPlatformDiagnosticsInfo(diagnosticsInfo);
    }

    public static int drmErrorCodeFor(int mediaDrmErrorCode) {
        return Util.getErrorCodeForMediaDrmErrorCode(mediaDrmErrorCode);
    }

    public static boolean areEqual(Object a, Object b) {
        return Util.areEqual(a, b);
    }

    public static int ceilDivide(int numerator, int denominator) {
        return Util.ceilDivide(numerator, denominator);
    }
}
