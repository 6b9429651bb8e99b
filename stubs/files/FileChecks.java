// Stands in for TorrentStream's FileUtils (not served): the recursive delete its stop loop retries.
package files;

import java.io.File;

public final class FileChecks {
    /** Deletes the file or folder with all it holds; true once it is gone. */
    public static boolean isReady(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                isReady(child);
            }
        }
        return file.delete() || !file.exists();
    }
}
