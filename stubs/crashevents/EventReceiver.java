// Stands in for Crashlytics' analytics event receiver (not served).
package crashevents;

import android.os.Bundle;

public interface EventReceiver {
    void onEvent(Bundle bundle, String name);
}
