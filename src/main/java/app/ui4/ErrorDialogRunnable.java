/*
 * Runnable that toggles the Dialog held by an ErrorDialogHolder. Mode 0 shows it, and any other
 * mode dismisses it only while it is showing, so repeated hides do nothing.
 */
package app.ui4;

import android.app.Dialog;

import app.ui.ErrorDialogHolder;

public final class ErrorDialogRunnable implements Runnable {
    public final int mode;
    public final ErrorDialogHolder holder;

    public ErrorDialogRunnable(ErrorDialogHolder holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final void run() {
        // The target is cast to Dialog, so a target of another type throws ClassCastException.
        switch (mode) {
            case 0 -> ((Dialog) holder.target).show();
            default -> {
                ErrorDialogHolder holder = this.holder;
                if (((Dialog) holder.target).isShowing()) {
                    ((Dialog) holder.target).dismiss();
                }
            }
        }
    }
}
