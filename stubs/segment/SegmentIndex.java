// Stands in for ExoPlayer's DashSegmentIndex (renamed).
package segment;

import range.ShapeDrawable;

public interface SegmentIndex {
    long chunkIndexAt(long timeUs, long periodDurationUs);

    long chunkStart(long index);

    long chunkDuration(long index, long periodDurationUs);

    ShapeDrawable chunkRange(long index);

    long firstIndex();

    long firstAvailableIndex(long periodDurationUs, long nowUnixTimeUs);

    long chunkCount(long periodDurationUs, long nowUnixTimeUs);

    long availableCount(long periodDurationUs);

    long nextAvailableTime(long periodDurationUs, long nowUnixTimeUs);

    boolean isComplete();
}
