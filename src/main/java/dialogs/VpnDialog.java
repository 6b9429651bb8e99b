package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.lanrino.online.Splash;

import app.ui2.LayoutResources;
import app.ui2.R;
import app.ui2.SplashClickListener;

/** The blocking dialog Splash shows when the remote config forbids the VPN in use. */
public final class VpnDialog {
    public final Dialog dialog;

    public VpnDialog(Context context) {
        dialog = new Dialog(context);
        dialog.setContentView(LayoutResources.custom_vpn_dialog);
        dialog.setCancelable(false);
        // On the splash its button closes the app (SplashClickListener 0); elsewhere the check hides the dialog.
        View close = dialog.findViewById(R.id.vpn_close_button);
        if (context instanceof Splash) {
            close.setOnClickListener(new SplashClickListener((Splash) context, 0));
        } else {
            close.setVisibility(View.GONE);
        }
    }
}
