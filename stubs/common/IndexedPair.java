// Stands in for ExoPlayer RTSP's response record (renamed): an int (status or CSeq) with two values.
package common;

public final class IndexedPair {
    public int index;
    public final Object first;
    public final Object second;

    public IndexedPair(int index, Object first, Object second) {
        this.index = index;
        this.first = first;
        this.second = second;
    }
}
