// Stand-in for ExoPlayer's DefaultTrackSelector.VideoTrackInfo (renamed).
package selection;

import source.TrackSet;

public class VideoTrackInfo {
    public final int rendererIndex;
    public final TrackSet group;
    public final int trackIndex;
    public final boolean withinViewport;

    /**
     * Ignores parameters and both support values; ExoPlayer derives scores from them.
     */
    public VideoTrackInfo(int rendererIndex, TrackSet group, int trackIndex, SelectorParameters parameters,
                          int formatSupport, int mixedSupport, boolean withinViewport) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.withinViewport = withinViewport;
    }
}
