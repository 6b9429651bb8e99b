// Stands in for Facebook Shimmer's Shimmer settings (not served): the fields the shimmer code reads and writes.
package shimmer;

public class Shimmer {
    // gradient colors and stops, four each
    public final int[] colors = new int[4];
    public final float[] positions = new float[4];
    public int baseColor;
    public int highlightColor;
    public int shape;
    public int direction;
    public int fixedWidth;
    public int fixedHeight;
    public int repeatCount;
    public int repeatMode;
    public float intensity;
    public float dropoff;
    public float widthRatio;
    public float heightRatio;
    public float tilt;
    public boolean clipToChildren;
    public boolean autoStart;
    public long duration;
    public long repeatDelay;
}
