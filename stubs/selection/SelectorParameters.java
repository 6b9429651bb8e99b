// Stand-in for ExoPlayer's DefaultTrackSelector.Parameters (renamed): the viewport limits.
package selection;

public class SelectorParameters {
    public int viewportWidth = Integer.MAX_VALUE;
    public int viewportHeight = Integer.MAX_VALUE;
    public boolean viewportOrientationMayChange = true;
}
