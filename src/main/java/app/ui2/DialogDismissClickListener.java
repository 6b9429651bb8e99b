/*
 * Dismisses a dialog on click, with behaviour chosen by an integer mode. Every mode dismisses the
 * dialog. Mode 2 also ends the whole process right after.
 */
package app.ui2;

import android.app.Dialog;
import android.view.View;

import com.lanrino.online.MovieDetails;
import com.lanrino.online.Splash;
import com.lanrino.online.SubscriptionList;
import com.lanrino.online.WebSeriesDetails;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;

    public DialogDismissClickListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        // Only mode 2 differs from the rest. Every other case and the default just dismiss the
        // dialog.
        switch (this.mode) {
            case 0:
            case 1:
                int gridColumns = MovieDetails.gridColumns;
                dialog.dismiss();
                return;
            case 2:
                String splashText = Splash.tag;
                dialog.dismiss();
                // The dialog is dismissed first and then System.exit(0) terminates the process, so
                // nothing after this line runs.
                System.exit(0);
                return;
            case 3:
                gridColumns = SubscriptionList.subscriptionState;
                dialog.dismiss();
                return;
            case 4:
                gridColumns = WebSeriesDetails.gridColumns;
                dialog.dismiss();
                return;
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
