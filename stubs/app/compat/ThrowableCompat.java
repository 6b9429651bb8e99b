// Stands in for Kotlin stdlib's reflective addSuppressed handle (internal there).
package app.compat;

import java.lang.reflect.Method;

public final class ThrowableCompat {
    public static final Method addSuppressedMethod = find();

    private static Method find() {
        try {
            return Throwable.class.getMethod("addSuppressed", Throwable.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
