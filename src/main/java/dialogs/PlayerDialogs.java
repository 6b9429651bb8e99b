/*
 * Builds a track-selection dialog for the current player. For each of the video and text track
 * kinds present in the stream, it adds a title and a TrackSelectionView seeded from the player's
 * current parameters. It keeps those views in an OptionSet keyed by track type, and on OK it hands
 * them, with the parameters, to ClickHandler 2. Each dismissal is passed on to the listener given
 * to createDialog.
 */
package dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.ui.R;
import com.google.android.exoplayer2.ui.TrackSelectionView;
import com.google.android.exoplayer2.v_2;

import java.util.ArrayList;
import java.util.List;

import app.options.OptionSet;
import app.settings.PlayerSettings;
import app.ui2.ClickHandler;

/**
 * The player's tracks dialog: the video tracks of the playing stream and the link's subtitles, each
 * on an ExoPlayer track selection view; OK applies the choice (ClickHandler 2).
 */
public final class PlayerDialogs extends androidx.fragment.app.r_2 {
    public v_2 player;
    public DialogInterface.OnDismissListener onDismissListener;

    /**
     * Both values must be non-null: onCreateDialog reads the player and onDismiss calls the
     * listener without any check.
     */
    public static PlayerDialogs createDialog(v_2 player, DialogInterface.OnDismissListener onDismissListener) {
        PlayerDialogs dialog = new PlayerDialogs();
        dialog.player = player;
        dialog.onDismissListener = onDismissListener;
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        TrackSelectionParameters parameters = player.player.getTrackSelectionParameters();
        // one list per kind of track the stream has: its qualities, and the link's subtitles
        LinearLayout lists = new LinearLayout(requireContext());
        lists.setOrientation(LinearLayout.VERTICAL);
        OptionSet options = new OptionSet();
        int[] types = {C.TRACK_TYPE_VIDEO, C.TRACK_TYPE_TEXT};
        int[] titles = {R.string.exo_track_selection_title_video, R.string.exo_track_selection_title_text};
        // types and titles are parallel arrays: index 0 is video with the video title, and index 1
        // is text with the subtitles title.
        for (int i = 0; i < types.length; i++) {
            List<Tracks.Group> groups = new ArrayList<>();
            for (Tracks.Group group : player.player.getCurrentTracks().getGroups()) {
                if (group.getType() == types[i]) {
                    groups.add(group);
                }
            }
            // A kind with no groups gets no title, no view and no OptionSet entry, so a stream
            // without subtitles shows only the video list.
            if (groups.isEmpty()) {
                continue;
            }
            TextView title = new TextView(requireContext());
            title.setText(titles[i]);
            title.setPadding(48, 24, 48, 0);
            TrackSelectionView view = new TrackSelectionView(requireContext());
            view.setShowDisableOption(true);
            // Starts from the current state: the kind shows as disabled when its type is in
            // disabledTrackTypes, and only overrides that match these groups are preselected.
            view.init(groups, parameters.disabledTrackTypes.contains(types[i]),
                    TrackSelectionView.filterOverrides(parameters.overrides, groups, false), null, null);
            lists.addView(title);
            lists.addView(view);
            options.views.put(types[i], view);
        }
        ScrollView content = new ScrollView(requireContext());
        content.addView(lists);
        return new AlertDialog.Builder(requireContext()).setTitle("Select Quality").setView(content)
                .setPositiveButton(android.R.string.ok, new ClickHandler(options, new PlayerSettings(parameters), player, 2))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Forwards every dismissal, whether by OK or Cancel, to the listener passed to
        // createDialog.
        onDismissListener.onDismiss(dialog);
    }
}
