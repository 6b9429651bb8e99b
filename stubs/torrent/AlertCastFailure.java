// Stands in for libtorrent4j's refusal of an alert type it has no wrapper for.
package torrent;

import org.libtorrent4j.swig.alert;

public final class AlertCastFailure {
    public static void raise(alert rawAlert) {
        throw new IllegalArgumentException("no alert wrapper for " + rawAlert.getClass().getSimpleName());
    }
}
