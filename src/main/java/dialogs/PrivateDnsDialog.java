package dialogs;

import android.app.Dialog;
import android.content.Context;

/** The blocking dialog Splash shows when the remote config forbids the private DNS in use. */
public final class PrivateDnsDialog {
    public final Dialog dialog;

    public PrivateDnsDialog(Context context) {
        dialog = new Dialog(context);
        dialog.setCancelable(false);
    }
}
