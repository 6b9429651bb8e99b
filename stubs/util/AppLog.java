// Stands in for ExoPlayer's util.Assertions (renamed); hands on to it.
package util;

import com.google.android.exoplayer2.util.Assertions;

public final class AppLog {
    public static void checkArgument(boolean expression) {
        Assertions.checkArgument(expression);
    }

    public static void checkState(boolean expression) {
        Assertions.checkState(expression);
    }

    // check
    public static void check(boolean expression) {
        Assertions.checkArgument(expression);
    }

    public static <T> T checkNotNull(T reference) {
        return Assertions.checkNotNull(reference);
    }
}
