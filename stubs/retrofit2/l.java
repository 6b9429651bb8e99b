// Stands in for ExoPlayer's FlacStreamMetadata.SeekTable (misplaced, renamed): the sample numbers and offsets.
package retrofit2;

public final class l {
    public long[] b;
    public long[] c;
}
