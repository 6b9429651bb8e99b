package dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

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
 * The player's quality dialog: the video tracks of the playing stream on ExoPlayer's track
 * selection view; OK applies the choice (ClickHandler 2).
 */
public final class PlayerDialogs extends androidx.fragment.app.r_2 {
    public v_2 player;
    public DialogInterface.OnDismissListener onDismissListener;

    public static PlayerDialogs createDialog(v_2 player, DialogInterface.OnDismissListener onDismissListener) {
        PlayerDialogs dialog = new PlayerDialogs();
        dialog.player = player;
        dialog.onDismissListener = onDismissListener;
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View content = LayoutInflater.from(requireContext()).inflate(R.layout.exo_track_selection_dialog, null);
        TrackSelectionView view = content.findViewById(R.id.exo_track_selection_view);
        TrackSelectionParameters parameters = player.player.getTrackSelectionParameters();
        List<Tracks.Group> groups = new ArrayList<>();
        for (Tracks.Group group : player.player.getCurrentTracks().getGroups()) {
            if (group.getType() == C.TRACK_TYPE_VIDEO) {
                groups.add(group);
            }
        }
        view.setShowDisableOption(true);
        view.init(groups, parameters.disabledTrackTypes.contains(C.TRACK_TYPE_VIDEO),
                TrackSelectionView.filterOverrides(parameters.overrides, groups, false), null, null);
        return new AlertDialog.Builder(requireContext()).setTitle("Select Quality").setView(content)
                .setPositiveButton(android.R.string.ok, new ClickHandler(new OptionSet(view), new PlayerSettings(parameters), player, 2))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        onDismissListener.onDismiss(dialog);
    }
}
