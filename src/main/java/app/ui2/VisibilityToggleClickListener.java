/*
 * Hides or toggles a ConstraintLayout on click, with behaviour chosen by an integer mode. Mode 0
 * and every mode above 2 hide the layout. Modes 1 and 2 switch it between visible and gone.
 */
package app.ui2;

import android.app.ProgressDialog;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanrino.online.MovieDetails;
import com.lanrino.online.Player;
import com.lanrino.online.WebSeriesDetails;

public final class VisibilityToggleClickListener implements View.OnClickListener {
    public final int mode;
    public final ConstraintLayout layout;

    public VisibilityToggleClickListener(ConstraintLayout layout, int mode) {
        this.mode = mode;
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        ConstraintLayout layout = this.layout;
        int gridColumns;
        ProgressDialog dialog;
        // The values used below are View constants: 0 is VISIBLE and 8 is GONE.
        switch (this.mode) {
            case 0:
                gridColumns = MovieDetails.gridColumns;
                // Sets GONE rather than INVISIBLE, so the layout also gives up its space in the
                // parent.
                layout.setVisibility(8);
                return;
            case 1:
                dialog = Player.progressDialog;
                // Visibility is read again for each test, so a visible layout becomes GONE and a
                // gone one becomes VISIBLE in a single click.
                if (layout.getVisibility() == 0) {
                    layout.setVisibility(8);
                    return;
                } else if (layout.getVisibility() == 8) {
                    layout.setVisibility(0);
                    return;
                } else {
                    // An INVISIBLE layout, value 4, matches neither test and is left as it is.
                    // Such a layout never shows again from this listener.
                    return;
                }
            case 2:
                dialog = Player.progressDialog;
                if (layout.getVisibility() == 0) {
                    layout.setVisibility(8);
                    return;
                } else if (layout.getVisibility() == 8) {
                    layout.setVisibility(0);
                    return;
                } else {
                    // As in mode 1, only VISIBLE and GONE are toggled, and any other state is left
                    // unchanged.
                    return;
                }
            default:
                gridColumns = WebSeriesDetails.gridColumns;
                layout.setVisibility(8);
                return;
        }
    }
}
