// Stands in for ExoPlayer's ChunkIndex (renamed): the chunks' starts, durations, offsets and sizes.
package extractor;

public class ChunkTable {
    public final int count;
    public final long[] starts;
    public final long[] durations;
    public final long[] offsets;
    public final int[] sizes;

    public ChunkTable(int[] sizes, long[] offsets, long[] durations, long[] starts) {
        this.count = sizes.length;
        this.sizes = sizes;
        this.offsets = offsets;
        this.durations = durations;
        this.starts = starts;
    }
}
