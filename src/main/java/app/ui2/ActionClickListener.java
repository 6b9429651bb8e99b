/*
 * Dismisses a message bar when a view is clicked. The listener holds the bar and an integer mode.
 * Every mode, including unlisted ones, ends in the same call with dismissal code 3.
 */
package app.ui2;

import android.view.View;

import app.messagebar.BaseMessageBar;
import app.messagebar.MessageBar;

import com.lanrino.online.MovieDetails;
import com.lanrino.online.WebSeriesDetails;

public final class ActionClickListener implements View.OnClickListener {
    public final int mode;
    public final MessageBar target;

    public ActionClickListener(MessageBar target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        BaseMessageBar bar = this.target;
        // The mode never changes the outcome: each case and the default call dispatchDismiss(3) on
        // the same bar and return, so adding a mode needs no new case here.
        switch (this.mode) {
            case 0:
            case 1:
            case 2:
            case 3:
                int gridColumns = MovieDetails.gridColumns;
                bar.dispatchDismiss(3);
                return;
            case 4:
            case 5:
                gridColumns = WebSeriesDetails.gridColumns;
                bar.dispatchDismiss(3);
                return;
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
                bar.dispatchDismiss(3);
                return;
            default:
                bar.dispatchDismiss(3);
                return;
        }
    }
}
