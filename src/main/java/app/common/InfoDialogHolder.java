package app.common;

import android.app.Dialog;

import app.ui4.DialogAction;

/**
 * Holds a dialog for its users (DialogCheckTask's info dialog, ErrorDialog's exit button); kind
 * picks what invoke does.
 */
public final class InfoDialogHolder implements DialogAction {
    public final Object target;
    public final int kind;

    public InfoDialogHolder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Closes the held dialog. */
    @Override
    public void invoke() {
        ((Dialog) target).dismiss();
    }
}
