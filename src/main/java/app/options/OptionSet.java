package app.options;

import com.google.android.exoplayer2.ui.TrackSelectionView;

/**
 * The player options a settings dialog offers; ClickHandler hands it on with the choice made.
 */
public class OptionSet {
    /** the dialog's track list: the tracks offered and the one chosen (or none) */
    public final TrackSelectionView view;

    public OptionSet(TrackSelectionView view) {
        this.view = view;
    }
}
