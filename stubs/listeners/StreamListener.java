// Stands in for TorrentStream's TorrentListener (not served), under the renamed methods ListenerRelay implements.
package listeners;

import app.core.AlertCastFactory;

import tasks.TorrentFile;

public interface StreamListener {
    void onPrepared(TorrentFile torrent);

    void onStart(TorrentFile torrent);

    void onError(TorrentFile torrent, Exception error);

    void onDownloaded(TorrentFile torrent);

    void onProgress(TorrentFile torrent, AlertCastFactory status);

    void onComplete();
}
