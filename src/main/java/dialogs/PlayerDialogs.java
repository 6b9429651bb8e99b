package dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder;
import com.google.android.exoplayer2.v_2;

/**
 * The player's quality dialog: the video tracks of the playing stream, chosen on ExoPlayer's
 * track selection dialog.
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
        return new TrackSelectionDialogBuilder(requireContext(), "Select Quality", player.player, C.TRACK_TYPE_VIDEO)
                .build();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        onDismissListener.onDismiss(dialog);
    }
}
