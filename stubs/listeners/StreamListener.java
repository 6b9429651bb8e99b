// Stands in for TorrentStream's TorrentListener (not served; renamed members).
package listeners;

import app.core.AlertCastFactory;

import tasks.TorrentFile;

public interface StreamListener {
    void onPrepared(TorrentFile torrent);

    void onStart(TorrentFile torrent);

    void onError(TorrentFile torrent, Exception error);

    void onDownloaded(TorrentFile torrent);

    void onProgress(TorrentFile torrent, AlertCastFactory status);

    // the stream was stopped
    void onComplete();
}
