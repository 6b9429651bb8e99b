// Stand-in for the PayPal SDK's PayPalWebCheckoutClient (not served): keeps the last failure.
package checkout;

import com.paypal.android.corepayments.g_2;

import shared.FieldBag;
import weblaunch.CheckoutLauncher;

public class WebCheckoutClient {
    public Object analytics;
    public Object activityRef;
    public Object launcher;
    public g_2 lastError;

    /** The client as the plan reply put it together: analytics, settings, listener, screen. */
    public WebCheckoutClient(FieldBag client) {
        analytics = client.first;
        launcher = new CheckoutLauncher((CheckoutClient) client.second);
        activityRef = client.fourth;
    }

    public void notifyFailure(g_2 error, String orderId) {
        lastError = error;
    }
}
