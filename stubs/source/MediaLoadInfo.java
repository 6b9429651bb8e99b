// Stand-in for ExoPlayer's MediaLoadData (renamed): its data type.
package source;

public class MediaLoadInfo {
    public int dataType;
}
