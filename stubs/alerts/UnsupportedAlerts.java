// Stands in for libtorrent4j's refusal of an alert type it has no wrapper for.
package alerts;

import org.libtorrent4j.swig.alert;

public final class UnsupportedAlerts {
    public static void fail(alert source) {
        AlertCastFailure.fail(source);
    }
}
