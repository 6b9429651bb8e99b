/*
 * Runnable that DialogCheckTask posts to toggle the Dialog in a NoticeDialogHolder. Mode 0 shows
 * it, and any other mode dismisses it only while it is showing.
 */
package app.ui4;

import android.app.Dialog;

import app.support.NoticeDialogHolder;

public final class NoticeDialogRunnable implements Runnable {
    public final int mode;
    public final NoticeDialogHolder holder;

    public NoticeDialogRunnable(NoticeDialogHolder holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0 -> ((Dialog) holder.target).show();
            default -> {
                NoticeDialogHolder holder = this.holder;
                // The showing check lets repeated hide posts, one per timer run, do nothing.
                if (((Dialog) holder.target).isShowing()) {
                    ((Dialog) holder.target).dismiss();
                }
            }
        }
    }
}
