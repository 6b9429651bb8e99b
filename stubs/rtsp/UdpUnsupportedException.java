// Stands in for ExoPlayer RTSP's UDP-transport-unsupported exception (renamed).
package rtsp;

import failures.PlaybackFailure;

public final class UdpUnsupportedException extends PlaybackFailure {
    public UdpUnsupportedException(String message) {
        super(message);
    }
}
