// Stands in for TorrentStream's Torrent (not served): the video file being downloaded and the streams reading it.
package tasks;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class TorrentFile {
    public final File videoFile;
    public final List<WeakReference<TorrentFileStream>> openStreams = new ArrayList<>();
    // where the player reads from; the download is steered to start there
    public long streamOffset;

    public TorrentFile(File videoFile) {
        this.videoFile = videoFile;
    }

    public File getVideoFile() {
        return videoFile;
    }

    public void setStreamOffset(long offset) {
        streamOffset = offset;
    }
}
