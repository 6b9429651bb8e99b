// Stands in for ExoPlayer's util.Assertions (renamed app.util.AppLog); hands on to it.
package app.util;

import com.google.android.exoplayer2.util.Assertions;

public final class AppLog {
    public static void checkState(boolean expression) {
        Assertions.checkState(expression);
    }
}
