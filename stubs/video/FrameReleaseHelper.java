// Stand-in for ExoPlayer's VideoFrameReleaseHelper (renamed): the vsync timing its display listener sets.
package video;

public class FrameReleaseHelper {
    public long vsyncDurationNs;
    public long vsyncOffsetNs;
}
