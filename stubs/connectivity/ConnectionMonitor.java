// Stands in for the no-internet dialog library's monitor (not served): on resume, a dialog while there is no connection.
package connectivity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class ConnectionMonitor implements DefaultLifecycleObserver {
    public final Activity activity;
    public final ConnectionDialogConfig config;
    public AlertDialog dialog;

    public ConnectionMonitor(Activity activity, Lifecycle lifecycle, ConnectionDialogConfig config) {
        this.activity = activity;
        this.config = config;
        lifecycle.addObserver(this);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean connected = manager != null && manager.getActiveNetworkInfo() != null
                && manager.getActiveNetworkInfo().isConnected();
        if (config.connectionCallback != null) {
            config.connectionCallback.hasActiveConnection(connected);
        }
        // This stub checks the connection only on resume and shows just the title and message,
        // unlike the library, which watches connectivity and shows the Wi-Fi, mobile-data and
        // airplane-mode settings.
        if (!connected && dialog == null) {
            dialog = new AlertDialog.Builder(activity).setTitle(config.title).setMessage(config.message)
                    .setCancelable(false).show();
        } else if (connected && dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
