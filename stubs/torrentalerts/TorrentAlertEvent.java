// Stands in for libtorrent4j's TorrentAlert under a renamed name; wraps it.
package torrentalerts;

import org.libtorrent4j.alerts.TorrentAlert;

public class TorrentAlertEvent extends AlertEvent {
    public TorrentAlertEvent(TorrentAlert<?> alert) {
        super(alert);
    }
}
