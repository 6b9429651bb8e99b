// Stands in for libtorrent4j's Alerts cast lambda (renamed).
package torrent;

import org.libtorrent4j.swig.alert;

public interface AlertCaster {
    AlertEvent toAlertEvent(alert rawAlert);
}
