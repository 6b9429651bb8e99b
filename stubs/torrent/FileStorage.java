// Stands in for libtorrent4j's FileStorage under its renamed package; hands on to it and keeps the owning torrent_info.
package torrent;

import org.libtorrent4j.swig.file_storage;
import org.libtorrent4j.swig.torrent_info;

public class FileStorage {
    public final org.libtorrent4j.FileStorage storage;
    public final torrent_info owner;

    public FileStorage(file_storage fs, torrent_info owner) {
        this.storage = new org.libtorrent4j.FileStorage(fs);
        this.owner = owner;
    }
}
