/*
 * Click listener that closes the CustomDialog given to its constructor. The type code picks a
 * switch branch, yet every branch ends in dismiss(), and branch 0 also reads LiveTv.mode before
 * dismissing.
 */
package app.ui2;

import android.view.View;

import app.dialogs.CustomDialog;

import com.lanrino.online.LiveTv;

public final class DialogDismissListener implements View.OnClickListener {
    public final CustomDialog dialog;
    public final int type;

    public DialogDismissListener(CustomDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                int i = LiveTv.mode;
                this.dialog.dismiss();
                break;
            case 1:
                this.dialog.dismiss();
                break;
            default:
                this.dialog.dismiss();
                break;
        }
    }
}
