// Stands in for Parceler's ParcelerRuntimeException (not in the served libraries).
package app.injection;

public class DecodeCursor extends RuntimeException {
    public DecodeCursor(String message, Throwable cause) {
        super(message, cause);
    }
}
