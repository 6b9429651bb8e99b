// Stand-in for ExoPlayer's DefaultTrackSelector.TrackInfo.Factory (renamed).
package selection;

import com.google.common.collect.f0_2;

import source.TrackSet;

public interface TrackInfoFactory {
    f0_2 createTrackInfos(int rendererIndex, TrackSet group, int[] formatSupport);
}
