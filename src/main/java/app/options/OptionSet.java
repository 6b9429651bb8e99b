package app.options;

import com.google.android.exoplayer2.ui.TrackSelectionView;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The player options a settings dialog offers; ClickHandler hands it on with the choice made.
 */
public class OptionSet {
    /** the dialog's track lists by track type (video, text): the tracks offered and the one chosen (or none) */
    public final Map<Integer, TrackSelectionView> views = new LinkedHashMap<>();
}
