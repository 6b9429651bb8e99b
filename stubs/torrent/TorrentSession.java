// Stands in for libtorrent4j's SessionManager as the merged classes use it.
package torrent;

import org.libtorrent4j.alerts.AlertType;

public class TorrentSession {
    // the alerts a magnet metadata fetch listens to
    public static int[] alertTypes = {AlertType.METADATA_RECEIVED.swig(), AlertType.METADATA_FAILED.swig()};
}
