// Stands in for Crashlytics' analytics event logger (not served).
package alerting;

import android.os.Bundle;

public interface AlertListener {
    void logFirebaseSkip(Bundle bundle);
}
