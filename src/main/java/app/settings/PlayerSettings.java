package app.settings;

import app.options.OptionSet;

/**
 * A player setting chosen in a settings dialog.
 */
public class PlayerSettings {

    /** Applies the chosen setting of an option set to the player; the code keeps no option to apply. */
    public static void applyChoice(OptionSet options, PlayerSettings settings, com.google.android.exoplayer2.v_2 player) {
    }
}
