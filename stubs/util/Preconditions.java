// Stands in for androidx.core's util.Preconditions (renamed); hands on to it.
package util;

public final class Preconditions {
    public static void checkArgument(boolean expression, Object message) {
        androidx.core.util.Preconditions.checkArgument(expression, message);
    }

    public static int checkNonNegative(int value) {
        return androidx.core.util.Preconditions.checkArgumentNonnegative(value);
    }
}
