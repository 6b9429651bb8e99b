/*
 * Adapts a delegate DecodeState whose seek positions count from zero by adding the owner
 * BitSetNode's start offset, so the points index the real stream; times, seekability and duration
 * pass through unchanged.
 */
package media.extract;

import extractor.DecodeState;
import extractor.SeekPoint;
import extractor.SeekPoints;

public final class OffsetSeekMap implements DecodeState {

    public final BitSetNode owner;
    public final DecodeState delegate;

    public OffsetSeekMap(BitSetNode owner, DecodeState delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final SeekPoints seekPoints(long time) {
        // Example: delegate positions 0 and 4096 with bits 1000 become 1000 and 5096. The offset
        // is read from owner on every call, so it follows later changes to bits.
        SeekPoints points = this.delegate.seekPoints(time);
        // Both positions are shifted by the owner's start offset.
        long offset = this.owner.bits;
        SeekPoint first = points.first;
        SeekPoint shiftedFirst = new SeekPoint(first.time, first.position + offset);
        SeekPoint second = points.second;
        return new SeekPoints(shiftedFirst, new SeekPoint(second.time, second.position + offset));
    }

    @Override
    public final boolean isSeekable() {
        return this.delegate.isSeekable();
    }

    @Override
    public final long durationUs() {
        return this.delegate.durationUs();
    }
}
