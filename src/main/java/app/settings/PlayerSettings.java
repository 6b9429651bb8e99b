package app.settings;

import app.options.OptionSet;

import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.ui.TrackSelectionView;

import java.util.Map;

/**
 * A player setting chosen in a settings dialog: the track selection the player had when it opened.
 */
public class PlayerSettings {
    public final TrackSelectionParameters parameters;

    public PlayerSettings(TrackSelectionParameters parameters) {
        this.parameters = parameters;
    }

    /** Applies the track chosen in each of the option set's lists (none, auto or one track) to the player. */
    public static void applyChoice(OptionSet options, PlayerSettings settings, com.google.android.exoplayer2.v_2 player) {
        TrackSelectionParameters.Builder builder = settings.parameters.buildUpon();
        for (Map.Entry<Integer, TrackSelectionView> list : options.views.entrySet()) {
            builder.setTrackTypeDisabled(list.getKey(), list.getValue().getIsDisabled())
                    .clearOverridesOfType(list.getKey());
            for (TrackSelectionOverride override : list.getValue().getOverrides().values()) {
                builder.addOverride(override);
            }
        }
        player.player.setTrackSelectionParameters(builder.build());
    }
}
