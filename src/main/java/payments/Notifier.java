/*
 * Shows a short toast about a payment outcome. An instance only wraps the context in Host, which
 * other steps use to start activities from it.
 */
package payments;

import android.content.Context;
import android.widget.Toast;

/**
 * Tells the user how a payment request went.
 */
public class Notifier {
    public final Host host;

    public Notifier(Context context) {
        this.host = new Host(context);
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static final class Host {
        public final Context context;

        public Host(Context context) {
            this.context = context;
        }
    }
}
