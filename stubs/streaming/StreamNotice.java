// Stands in for TorrentStream's start-failure notices (not served): 1 no download folder, 2 no torrent info.
package streaming;

import errors.StreamException;
import listeners.StreamListener;

public final class StreamNotice implements Runnable {
    public final StreamListener listener;
    public final int kind;

    public StreamNotice(StreamListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        String message = kind == 1 ? "Could not create the download folder" : "No torrent info could be loaded";
        listener.onError(null, new StreamException(message));
    }
}
