// Stands in for a glow animation's mode check (source not identified).
package util;

public final class ModeChecks {
    public static boolean isEnabled(int mode) {
        return mode != 0;
    }
}
