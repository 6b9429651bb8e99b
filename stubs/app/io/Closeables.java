// Stands in for Kotlin stdlib's closeFinally under a renamed name; hands on to it.
package app.io;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class Closeables {
    public static void closeWithCause(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
