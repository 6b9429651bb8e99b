// Stands in for TorrentStream's TorrentInputStream (not served): reads the torrent's video file.
package tasks;

import java.io.FilterInputStream;
import java.io.InputStream;

public class TorrentFileStream extends FilterInputStream {
    public final TorrentFile torrent;

    public TorrentFileStream(TorrentFile torrent, InputStream in) {
        super(in);
        this.torrent = torrent;
    }
}
