package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.lanrino.online.Splash;

import app.ui2.DialogDismissClickListener;
import app.ui2.LayoutResources;
import app.ui2.R;
import app.ui4.AppUtils;

/** The blocking dialog of DialogCheckTask's device check: it says what the check found. */
public final class DeviceDialog {
    public final Dialog dialog;

    public DeviceDialog(Activity activity) {
        dialog = new Dialog(activity);
        dialog.setContentView(LayoutResources.no_root_dialog);
        dialog.setCancelable(false);
        // the findings are read as it shows, after the remote config has set the switches
        TextView message = dialog.findViewById(R.id.device_message);
        dialog.setOnShowListener(shown -> message.setText(AppUtils.deviceFindings(activity)));
        // On the splash its button closes the app (DialogDismissClickListener 2); elsewhere the check hides the dialog.
        View close = dialog.findViewById(R.id.device_close_button);
        if (activity instanceof Splash) {
            close.setOnClickListener(new DialogDismissClickListener(dialog, 2));
        } else {
            close.setVisibility(View.GONE);
        }
    }
}
