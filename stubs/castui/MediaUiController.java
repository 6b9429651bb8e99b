// Stands in for the Cast SDK's UIMediaController (not served): no remote client.
package castui;

import java.util.ArrayList;
import java.util.List;

import cast.SeekRequest;

public class MediaUiController {
    public final List<Object> seekListeners = new ArrayList<>();
    public SeekRange seekRange = new SeekRange();

    /**
     * Always null here; Cast's UIMediaController gives the current session's client when
     * connected.
     */
    public RemoteClient getRemoteMediaClient() {
        return null;
    }

    public static class SeekRange {
        public int startPosition() {
            return 0;
        }

        public boolean isLiveEdge(long position) {
            return false;
        }
    }

    public interface RemoteClient {
        boolean hasMediaSession();

        boolean isLiveStream();

        void seek(SeekRequest request);
    }
}
