/*
 * Starts a VideoStreamHandler on a free loopback port, serving a ten-byte temporary file, and
 * checks its HTTP answers. The cases are a byte range, the whole file, a range past the end and a
 * path with the wrong extension.
 */
package app.streaming;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Test;

import tasks.TorrentFile;

public class VideoStreamHandlerTest {

    /**
     * Reads until read returns zero or -1, then closes the stream through try-with-resources.
     */
    private static byte[] body(HttpURLConnection c) throws Exception {
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[256];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        }
    }

    @Test
    public void servesTheVideoFileWithByteRanges() throws Exception {
        File video = File.createTempFile("movie", ".mkv");
        video.deleteOnExit();
        Files.write(video.toPath(), "0123456789".getBytes("UTF-8"));
        // Port 0 lets the system pick a free port, which is read back once the server has started.
        VideoStreamHandler server = new VideoStreamHandler("127.0.0.1", 0);
        server.currentTorrent = new TorrentFile(video);
        server.start();
        try {
            // the address the relay hands to the player: "/video" plus the file's extension
            String url = "http://127.0.0.1:" + server.c.getLocalPort() + "/video.mkv";
            HttpURLConnection part = (HttpURLConnection) new URL(url).openConnection();
            // Ranges are inclusive, so bytes 2 to 5 are the four bytes "2345" of the ten; the
            // server also records 2 as the stream offset.
            part.setRequestProperty("Range", "bytes=2-5");
            assertEquals(206, part.getResponseCode());
            assertEquals("bytes 2-5/10", part.getHeaderField("Content-Range"));
            assertEquals("2345", new String(body(part), "UTF-8"));
            assertEquals(2L, server.currentTorrent.streamOffset);

            HttpURLConnection whole = (HttpURLConnection) new URL(url).openConnection();
            assertEquals(200, whole.getResponseCode());
            assertEquals("0123456789", new String(body(whole), "UTF-8"));
            assertEquals("Streaming", whole.getHeaderField("TransferMode.DLNA.ORG"));

            HttpURLConnection past = (HttpURLConnection) new URL(url).openConnection();
            // Byte 20 lies beyond the ten-byte file, so the range cannot be served and the answer
            // is 416.
            past.setRequestProperty("Range", "bytes=20-30");
            assertEquals(416, past.getResponseCode());

            // Only the file's own extension is served; ".exe" gets 403.
            HttpURLConnection other = (HttpURLConnection) new URL(url.replace(".mkv", ".exe")).openConnection();
            assertEquals(403, other.getResponseCode());
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop();
        }
    }
}
