package app.support;

import android.app.Dialog;

import app.ui4.DialogAction;

/**
 * Holds a dialog for its users (DialogCheckTask's notice dialog, ErrorDialog's retry button);
 * kind picks what invoke does.
 */
public final class NoticeDialogHolder implements DialogAction {
    public final Object target;
    public final int kind;

    public NoticeDialogHolder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Closes the held dialog. */
    @Override
    public void invoke() {
        ((Dialog) target).dismiss();
    }
}
