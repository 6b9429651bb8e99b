// Stand-in for ExoPlayer's DefaultTrackSelector.TextTrackInfo (renamed).
package selection;

import source.TrackSet;

public class TextTrackInfo {
    public final int rendererIndex;
    public final TrackSet group;
    public final int trackIndex;
    public final String language;

    /**
     * Ignores parameters and formatSupport; ExoPlayer scores the track from them.
     */
    public TextTrackInfo(int rendererIndex, TrackSet group, int trackIndex, SelectorParameters parameters,
                         int formatSupport, String language) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.language = language;
    }
}
