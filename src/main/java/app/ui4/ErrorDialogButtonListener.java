/*
 * Click handler for ErrorDialog's two buttons. Index 0 passes retryAction a NoticeDialogHolder
 * wrapping the dialog, and any other index passes exitAction an InfoDialogHolder, so each receiver
 * gets an action tied to this dialog.
 */
package app.ui4;

import android.view.View;

import app.common.InfoDialogHolder;
import app.support.NoticeDialogHolder;

public final class ErrorDialogButtonListener implements View.OnClickListener {
    public final int buttonIndex;
    public final ErrorDialog dialog;

    public ErrorDialogButtonListener(ErrorDialog dialog, int buttonIndex) {
        this.dialog = dialog;
        this.buttonIndex = buttonIndex;
    }

    @Override
    public final void onClick(View v) {
        switch (buttonIndex) {
            case 0 -> {
                ErrorDialog d = dialog;
                d.retryAction.accept(new NoticeDialogHolder(d, 11));
            }
            default -> {
                ErrorDialog d = dialog;
                d.exitAction.accept(new InfoDialogHolder(d, 11));
            }
        }
    }
}
