// Stands in for ExoPlayer's util.Util (renamed); hands on to it.
package util;

public final class Util {
    // Index of the last element at or below value (never below 0 when stayInBounds).
    public static int floorSearch(long[] array, long value, boolean stayInBounds) {
        return com.google.android.exoplayer2.util.Util.binarySearchFloor(array, value, true, stayInBounds);
    }
}
