// Stands in for a group of libtorrent4j alert wrappers (renamed, merged by the shrinker).
package torrent;

import org.libtorrent4j.swig.alert;

public final class ErrorAlertWrapper extends AlertEvent {
    public ErrorAlertWrapper(alert swig) {
        super(swig);
    }
}
