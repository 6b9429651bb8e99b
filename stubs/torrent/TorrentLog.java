// Stands in for libtorrent4j's logger holder under a renamed name.
package torrent;

import java.util.logging.Logger;

public final class TorrentLog {
    public static final Logger logger = Logger.getLogger("org.libtorrent4j");
}
