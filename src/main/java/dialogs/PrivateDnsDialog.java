package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.lanrino.online.Splash;

import app.ui2.LayoutResources;
import app.ui2.R;
import app.ui2.SplashClickListener;

/** The blocking dialog Splash shows when the remote config forbids the private DNS in use. */
public final class PrivateDnsDialog {
    public final Dialog dialog;

    public PrivateDnsDialog(Context context) {
        dialog = new Dialog(context);
        dialog.setContentView(LayoutResources.custom_dns_dialog);
        dialog.setCancelable(false);
        // On the splash its button closes the app (SplashClickListener 1); elsewhere the check hides the dialog.
        View close = dialog.findViewById(R.id.dns_close_button);
        if (context instanceof Splash) {
            close.setOnClickListener(new SplashClickListener((Splash) context, 1));
        } else {
            close.setVisibility(View.GONE);
        }
    }
}
