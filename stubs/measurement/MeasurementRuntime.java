// Stands in for Google Analytics measurement's runtime (not served).
package measurement;

import android.content.Context;

public final class MeasurementRuntime {
    private static MeasurementRuntime instance;

    public final MeasurementLogger logger = new MeasurementLogger();

    /**
     * All three arguments are ignored here, unlike the real measurement runtime, which builds
     * itself from them on first call.
     */
    public static synchronized MeasurementRuntime getInstance(Context context, Object params, Long initTime) {
        if (instance == null) {
            instance = new MeasurementRuntime();
        }
        return instance;
    }

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
