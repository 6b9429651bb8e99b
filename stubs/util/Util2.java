// Stands in for ExoPlayer's util.Util (renamed): the API level.
package util;

import com.google.android.exoplayer2.util.Util;

public final class Util2 {
    public static final int SDK_INT = Util.SDK_INT;
}
