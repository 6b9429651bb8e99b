// Stands in for libtorrent4j's AlertListener under renamed members (named two ways by its implementers); hands on to it.
package torrent;

import org.libtorrent4j.alerts.Alert;
import org.libtorrent4j.alerts.AlertType;
import org.libtorrent4j.alerts.TorrentAlert;

import alerts.DhtStatsEvent;
import alerts.ErrorAlertWrapper;
import torrentalerts.AlertEvent;
import torrentalerts.TorrentAlertEvent;

public interface AlertListener extends org.libtorrent4j.AlertListener {
    default int[] getTypes() {
        return getEventTypes();
    }

    default int[] getEventTypes() {
        return getTypes();
    }

    default void onMetadataAlert(AlertEvent event) {
    }

    default void onAlert(alerts.AlertEvent event) {
    }

    @Override
    default int[] types() {
        return getTypes();
    }

    @Override
    default void alert(Alert<?> alert) {
        onMetadataAlert(alert instanceof TorrentAlert ? new TorrentAlertEvent((TorrentAlert<?>) alert) : new AlertEvent(alert));
        onAlert(alert.type() == AlertType.DHT_STATS ? new DhtStatsEvent(alert.swig()) : new ErrorAlertWrapper(alert.swig()));
    }
}
