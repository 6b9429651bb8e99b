// Stands in for ExoPlayer's ProgressiveMediaPeriod (renamed; package-private there): the state set when the seek map arrives.
package media;

import extractor.SeekIndex;

public class ProgressiveLoader {
    public final Listener listener;
    // ICY metadata headers of the response, or null
    public Object icyHeaders;
    public SeekIndex seekMap;
    public long durationUs = -9223372036854775807L;
    // whether the stream's length is known
    public boolean lengthKnown;
    public boolean live;
    public int dataType = 1;
    public boolean prepared;

    public ProgressiveLoader(Listener listener) {
        this.listener = listener;
    }

    /** Hears the source's duration, seekability and liveness. */
    public interface Listener {
        void onSourceInfoRefreshed(long durationUs, boolean isSeekable, boolean isLive);
    }

    /** Prepared once the seek map is known. */
    public void maybeFinishPrepare() {
        if (!prepared && seekMap != null) {
            prepared = true;
        }
    }
}
