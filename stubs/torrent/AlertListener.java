// Stands in for libtorrent4j's AlertListener under renamed members; hands on to it.
package torrent;

import org.libtorrent4j.alerts.Alert;
import org.libtorrent4j.alerts.TorrentAlert;

import torrentalerts.AlertEvent;
import torrentalerts.TorrentAlertEvent;

public interface AlertListener extends org.libtorrent4j.AlertListener {
    int[] getTypes();

    void onMetadataAlert(AlertEvent event);

    @Override
    default int[] types() {
        return getTypes();
    }

    @Override
    default void alert(Alert<?> alert) {
        onMetadataAlert(alert instanceof TorrentAlert ? new TorrentAlertEvent((TorrentAlert<?>) alert) : new AlertEvent(alert));
    }
}
