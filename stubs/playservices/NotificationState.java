// Stands in for GooglePlayServicesUtil's notification state (private there).
package playservices;

import java.util.concurrent.atomic.AtomicBoolean;

public final class NotificationState {
    public static final AtomicBoolean cancelled = new AtomicBoolean(false);
}
