// Stand-in for ExoPlayer's platform metrics event builders (renamed): the android.media.metrics builders.
package metrics;

import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;

public final class MetricsBuilders {
    public static PlaybackErrorEvent.Builder errorEvent() {
        return new PlaybackErrorEvent.Builder();
    }

    public static NetworkEvent.Builder networkEvent() {
        return new NetworkEvent.Builder();
    }
}
