// Stands in for Firebase Analytics' connector as Crashlytics calls it (not served).
package analytics;

import android.os.Bundle;

public interface AnalyticsBridge {
    void logEvent(Bundle bundle);
}
