/*
 * Runnable that DialogCheckTask posts to toggle the Dialog held by a MultiCallback. Mode 0 shows
 * it, and any other mode dismisses it only while it is showing.
 */
package app.ui4;

import android.app.Dialog;

import app.ui.MultiCallback;

public final class ProgressDialogRunnable implements Runnable {
    public final int mode;
    public final MultiCallback holder;

    public ProgressDialogRunnable(MultiCallback holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0 -> ((Dialog) holder.target).show();
            default -> {
                MultiCallback holder = this.holder;
                // Skipping an already hidden dialog lets repeated hide posts do nothing.
                if (((Dialog) holder.target).isShowing()) {
                    ((Dialog) holder.target).dismiss();
                }
            }
        }
    }
}
