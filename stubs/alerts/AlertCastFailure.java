// Stands in for libtorrent4j's refusal of an alert type it has no wrapper for.
package alerts;

import org.libtorrent4j.swig.alert;

public final class AlertCastFailure {
    public static void fail(alert source) {
        throw new IllegalArgumentException("no alert wrapper for " + source.getClass().getSimpleName());
    }
}
