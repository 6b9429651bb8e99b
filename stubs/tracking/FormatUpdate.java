// Stand-in for ExoPlayer's MediaMetricsListener.PendingFormatUpdate (renamed).
package tracking;

import com.google.android.exoplayer2.P_2;

public final class FormatUpdate {
    public final int selectionReason;
    public final P_2 format;
    public final String sessionId;

    public FormatUpdate(int selectionReason, P_2 format, String sessionId) {
        this.selectionReason = selectionReason;
        this.format = format;
        this.sessionId = sessionId;
    }
}
