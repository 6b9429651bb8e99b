// Stands in for ExoPlayer's dash RangedUri (renamed; the dash module is not in the build): a byte range of a uri.
package range;

public class ShapeDrawable {
    public final String referenceUri;
    public final long start;
    public final long length;

    public ShapeDrawable(String referenceUri, long start, long length) {
        this.referenceUri = referenceUri == null ? "" : referenceUri;
        this.start = start;
        this.length = length;
    }
}
