package dialogs;

import android.app.Dialog;
import android.content.Context;

/** The blocking dialog Splash shows when the remote config forbids the VPN in use. */
public final class VpnDialog {
    public final Dialog dialog;

    public VpnDialog(Context context) {
        dialog = new Dialog(context);
        dialog.setCancelable(false);
    }
}
