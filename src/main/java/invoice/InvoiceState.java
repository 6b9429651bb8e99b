package invoice;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

/**
 * The UddoktaPay invoice page's state: its progress dialog, where the page returns and how the
 * invoice is verified.
 */
public final class InvoiceState {
    public Dialog progressDialog;
    public String redirectUrl;
    public View rootView;
    public String apiKey;
    public String verifyUrl;

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
