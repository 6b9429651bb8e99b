package app.settings;

import app.options.OptionSet;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

/**
 * A player setting chosen in a settings dialog: the track selection the player had when it opened.
 */
public class PlayerSettings {
    public final TrackSelectionParameters parameters;

    public PlayerSettings(TrackSelectionParameters parameters) {
        this.parameters = parameters;
    }

    /** Applies the video track chosen in the option set (none, auto or one track) to the player. */
    public static void applyChoice(OptionSet options, PlayerSettings settings, com.google.android.exoplayer2.v_2 player) {
        TrackSelectionParameters.Builder builder = settings.parameters.buildUpon()
                .setTrackTypeDisabled(C.TRACK_TYPE_VIDEO, options.view.getIsDisabled())
                .clearOverridesOfType(C.TRACK_TYPE_VIDEO);
        for (TrackSelectionOverride override : options.view.getOverrides().values()) {
            builder.addOverride(override);
        }
        player.player.setTrackSelectionParameters(builder.build());
    }
}
