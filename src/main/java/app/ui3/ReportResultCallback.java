/*
 * Receives the server's reply to a submitted report or content request and tells the user how it
 * went. The dialog is always dismissed; then, if the fragment still has a view, a message bar with
 * a Close action shows success for a non-empty reply or an error for an empty one. Mode 0 uses the
 * request wording and any other mode the report wording.
 */
package app.ui3;

import android.app.Dialog;

import androidx.fragment.app.C_2;

import app.net.ResponseListener;
import app.messagebar.MessageBar;
import app.ui2.ActionClickListener;

public final class ReportResultCallback implements ResponseListener {
    /**
     * Set by DialogSubmitClickListener: 0 for addRequest submissions, 1 for createReport.
     */
    public final int mode;
    public final SettingsFragment fragment;
    public final Dialog dialog;

    public ReportResultCallback(SettingsFragment fragment, Dialog dialog, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onResponse(Object response) {
        int mode = this.mode;
        String responseStr = (String) response;

        switch (mode) {
            case 0:
                C_2 fragment = this.fragment;
                // getClass() throws early if the fragment is null.
                fragment.getClass();
                C_2 host = this.fragment;
                Dialog dialog = this.dialog;
                // Only the exact empty string counts as failure; a null reply is not equal to ""
                // and takes the success branch, as would any error text the server returns.
                if (!"".equals(responseStr)) {
                    // Dismissing comes before the view check so the dialog closes even when no bar
                    // can be shown.
                    dialog.dismiss();
                    // On both paths the bar is shown only if the fragment's view still exists when
                    // the response arrives.
                    if (host.getView() == null) {
                        break;
                    }
                    MessageBar successBar = MessageBar.make(
                            host.getView().getRootView(),
                            -1,
                            "Request Successfully Submited!"
                    );
                    successBar.setAction("Close", new ActionClickListener(successBar, 13));
                    successBar.show();
                } else {
                    dialog.dismiss();
                    if (fragment.getView() == null) {
                        break;
                    }
                    MessageBar errorBar = MessageBar.make(
                            fragment.getView().getRootView(),
                            -1,
                            "Error: Something went Wrong!"
                    );
                    errorBar.setAction("Close", new ActionClickListener(errorBar, 14));
                    errorBar.show();
                }
                break;
            // Every mode other than 0 comes here, with the same steps but report wording and
            // different tags on the Close actions.
            default:
                SettingsFragment reportFragment = this.fragment;
                reportFragment.getClass();
                SettingsFragment reportHost = this.fragment;
                Dialog dialog2 = this.dialog;
                if (!"".equals(responseStr)) {
                    dialog2.dismiss();
                    if (reportHost.getView() == null) {
                        break;
                    }
                    MessageBar successBar = MessageBar.make(
                            reportHost.getView().getRootView(),
                            -1,
                            "Report Successfully Submited!"
                    );
                    successBar.setAction("Close", new ActionClickListener(successBar, 11));
                    successBar.show();
                } else {
                    dialog2.dismiss();
                    if (reportFragment.getView() == null) {
                        break;
                    }
                    MessageBar errorBar = MessageBar.make(
                            reportFragment.getView().getRootView(),
                            -1,
                            "Error: Something went Wrong!"
                    );
                    errorBar.setAction("Close", new ActionClickListener(errorBar, 12));
                    errorBar.show();
                }
        }
    }
}
