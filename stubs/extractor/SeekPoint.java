// Stands in for ExoPlayer's SeekPoint under renamed fields.
package extractor;

public final class SeekPoint {
    public final long time;
    public final long position;

    public SeekPoint(long time, long position) {
        this.time = time;
        this.position = position;
    }
}
