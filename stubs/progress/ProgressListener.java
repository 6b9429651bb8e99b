// Stands in for ProfileInstaller's DiagnosticsCallback (not served); the result callback is named two ways by its implementers.
package progress;

import java.io.Serializable;

public interface ProgressListener {
    default void logInstallResult(int code, Serializable data) {
        onEvent(code, data);
    }

    default void onEvent(int code, Serializable data) {
        logInstallResult(code, data);
    }

    default void logDiagnostic() {
    }
}
