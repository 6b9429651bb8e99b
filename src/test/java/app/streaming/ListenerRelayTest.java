/*
 * Checks that ListenerRelay.onDownloaded hands the torrent to its holder's VideoStreamHandler and
 * to each relay in the holder's list, so a nested holder receives the same file.
 */
package app.streaming;

import static org.junit.Assert.assertSame;

import androidx.appcompat.widget.k1_2;

import java.io.File;

import org.junit.Test;

import tasks.TorrentFile;

public class ListenerRelayTest {

    @Test
    public void aReadyDownloadReachesTheServerAndEveryRelayInTheList() {
        k1_2 outer = new k1_2();
        k1_2 inner = new k1_2();
        // The servers are never started; only their currentTorrent field is checked.
        outer.f = new VideoStreamHandler("127.0.0.1", 0);
        inner.f = new VideoStreamHandler("127.0.0.1", 0);
        outer.c.add(new ListenerRelay(inner, 0));
        TorrentFile torrent = new TorrentFile(new File("/tmp/movie.mkv"));

        new ListenerRelay(outer, 0).onDownloaded(torrent);

        assertSame(torrent, outer.f.currentTorrent);
        assertSame(torrent, inner.f.currentTorrent);
    }
}
