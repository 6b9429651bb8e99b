// Stands in for libtorrent4j's magnet metadata step: the torrent's info once metadata arrived.
package torrent;

import org.libtorrent4j.TorrentHandle;
import org.libtorrent4j.TorrentInfo;
import org.libtorrent4j.swig.torrent_handle;

public final class TorrentDataBuilder {
    public final torrent_handle handle;
    public final int kind;

    public TorrentDataBuilder(torrent_handle handle, int kind) {
        this.handle = handle;
        this.kind = kind;
    }

    public TorrentInfo build() {
        return new TorrentHandle(handle).torrentFile();
    }
}
