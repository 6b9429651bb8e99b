// Stands in for Crashlytics' analytics event logger (not served).
package crashevents;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(Bundle bundle);
}
