// Stands in for fetch2's HttpUrlConnectionDownloader: fetches a url into a file over HTTP.
package i8;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class a_2 {

    /** Told of the bytes written so far; answers true to stop. */
    public interface Progress {
        boolean onBytes(long downloaded, long total);
    }

    /**
     * Downloads url into file, going on from the bytes the file already holds when the server
     * sends a range. Returns false when stopped by progress.
     */
    public boolean download(String url, File file, Progress progress) throws IOException {
        long have = file.exists() ? file.length() : 0L;
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(20000);
        connection.setReadTimeout(20000);
        if (have > 0L) {
            connection.setRequestProperty("Range", "bytes=" + have + "-");
        }
        try {
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            // A full answer starts the file over
            if (code == HttpURLConnection.HTTP_OK) {
                have = 0L;
            }
            long length = connection.getContentLengthLong();
            long total = length < 0L ? -1L : have + length;
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(file, have > 0L)) {
                byte[] buffer = new byte[8192];
                long downloaded = have;
                if (progress.onBytes(downloaded, total)) {
                    return false;
                }
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    downloaded += read;
                    if (progress.onBytes(downloaded, total)) {
                        return false;
                    }
                }
                if (total >= 0L && downloaded < total) {
                    throw new IOException("connection closed at " + downloaded + " of " + total + " bytes");
                }
                return true;
            }
        } finally {
            connection.disconnect();
        }
    }
}
