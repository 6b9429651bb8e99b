// Stands in for ExoPlayer RTSP's session timing (renamed): the npt Range of a PLAY response.
package rtsp;

import com.google.android.exoplayer2.ParserException;

public final class SessionTiming {
    public static final long TIME_UNSET = -9223372036854775807L;
    // live: starts at 0 with no known end
    public static final SessionTiming DEFAULT = new SessionTiming(0, TIME_UNSET);

    public final long startTimeMs;
    public final long stopTimeMs;

    public SessionTiming(long startTimeMs, long stopTimeMs) {
        this.startTimeMs = startTimeMs;
        this.stopTimeMs = stopTimeMs;
    }

    public long getDurationMs() {
        return stopTimeMs == TIME_UNSET ? TIME_UNSET : stopTimeMs - startTimeMs;
    }

    /** "npt=10.5-20", "npt=now-" or "npt=0-". */
    public static SessionTiming parse(String range) throws ParserException {
        String value = range.trim();
        int dash = value.indexOf('-');
        // Only the "npt=" form is accepted here; ExoPlayer's parser also takes "npt:".
        if (!value.startsWith("npt=") || dash < 0) {
            throw ParserException.createForMalformedManifest("Invalid Range: " + range, null);
        }
        try {
            String start = value.substring(4, dash).trim();
            String stop = value.substring(dash + 1).trim();
            long startMs = start.equals("now") ? 0 : toMs(start);
            long stopMs = stop.isEmpty() ? TIME_UNSET : toMs(stop);
            if (stopMs != TIME_UNSET && stopMs < startMs) {
                throw ParserException.createForMalformedManifest("Invalid Range: " + range, null);
            }
            return new SessionTiming(startMs, stopMs);
        } catch (NumberFormatException e) {
            throw ParserException.createForMalformedManifest("Invalid Range: " + range, e);
        }
    }

    private static long toMs(String seconds) {
        return Math.round(Double.parseDouble(seconds) * 1000);
    }
}
