// Stands in for TorrentStream's TorrentStream (not served): the state its start and stop runners use.
package streaming;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import app.holder.TaggedHolder;
import errors.StreamException;
import listeners.StreamListener;
import session.TorrentSession;

public class TorrentStreamer {
    public final ArrayList<StreamListener> listeners = new ArrayList<>();
    public final Settings settings;
    public final TorrentSession session;
    // the streamer's alert listener in the session
    public Object token;
    public volatile boolean running;
    public volatile boolean stopped;
    // set while the session starts; a start waits for it
    public CountDownLatch readyLatch;
    public String currentId;

    public TorrentStreamer(Settings settings, TorrentSession session) {
        this.settings = settings;
        this.session = session;
    }

    public static class Settings {
        public final String downloadPath;

        public Settings(String downloadPath) {
            this.downloadPath = downloadPath;
        }
    }

    /** The torrent file at a URL (http, https or file) decoded. */
    public TaggedHolder loadTorrentInfo(String url) throws StreamException {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
            return TaggedHolder.parseTorrent(bytes.toByteArray());
        } catch (IOException | IllegalArgumentException e) {
            throw new StreamException(e);
        }
    }
}
