// Stand-in for ExoPlayer's MediaMetricsListener (renamed): the counters its listener events update.
package analytics;

import com.google.android.exoplayer2.u0_2;

public class PlaybackListener {
    public int loadDataType;
    public u0_2 videoFormat;
    public int droppedFrames;
    public int renderedFrames;
}
