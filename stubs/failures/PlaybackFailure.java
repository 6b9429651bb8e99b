// Stands in for ExoPlayer RTSP's playback exception (renamed; the RTSP module is not in the build).
package failures;

import java.io.IOException;

public class PlaybackFailure extends IOException {
    public PlaybackFailure(String message) {
        super(message);
    }

    public PlaybackFailure(Throwable cause) {
        super(cause);
    }
}
