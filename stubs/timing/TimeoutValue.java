// Stands in for ExoPlayer's SeekMap.Unseekable under a renamed name: one seek point at the start.
package timing;

import extractor.DecodeState;
import extractor.SeekPoint;
import extractor.SeekPoints;

public final class TimeoutValue implements DecodeState {
    public final long durationUs;

    public TimeoutValue(long durationUs) {
        this.durationUs = durationUs;
    }

    @Override
    public boolean isSeekable() {
        return false;
    }

    @Override
    public long durationUs() {
        return durationUs;
    }

    @Override
    public SeekPoints seekPoints(long time) {
        SeekPoint start = new SeekPoint(0, 0);
        return new SeekPoints(start, start);
    }
}
