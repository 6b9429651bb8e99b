// Stand-in for ExoPlayer's MediaMetricsListener (renamed): the state its event pass reads and writes.
package metrics;

import android.content.Context;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackSession;

import com.google.android.exoplayer2.P_2;
import com.google.android.exoplayer2.PlaybackException;

import tracking.FormatUpdate;

public class MetricsListener {
    public Context context;
    public final SessionManager sessionManager = new SessionManager();
    public PlaybackSession playbackSession;
    public PlaybackMetrics.Builder metricsBuilder;
    public long creationTime;
    public int audioUnderruns;
    public int ioErrorType;
    public PlaybackException pendingPlayerError;
    public boolean hasReportedEvents;
    public P_2 videoFormat;
    public P_2 audioFormat;
    public P_2 textFormat;
    public FormatUpdate pendingVideoFormat;
    public FormatUpdate pendingAudioFormat;
    public FormatUpdate pendingTextFormat;
    public int currentNetworkType;
    public boolean isSeeking;
    public boolean hasFatalError;
    public int currentPlaybackState;

    public void updateTimelineMetrics(Object timeline, Object mediaPeriodId) {
    }

    /**
     * Does nothing in this stub, while ExoPlayer's MediaMetricsListener builds a TrackChangeEvent
     * and reports it to the playback session.
     */
    public void reportTrackChange(int type, long elapsedRealtime, P_2 format, int reason) {
    }

    /** An update counts once its session is the current one. */
    public boolean canReportUpdate(FormatUpdate update) {
        return update != null && update.sessionId != null
                && update.sessionId.equals(sessionManager.currentSessionId);
    }
}
