// Stand-in for the PayPal SDK's PayPalWebCheckoutClient (not served): reports failures to its listener.
package checkout;

import com.paypal.android.corepayments.g_2;

public class WebCheckoutClient {
    public Object analytics;
    public Object activityRef;
    public Object launcher;
    public g_2 lastError;

    public void notifyFailure(g_2 error, String orderId) {
        lastError = error;
    }
}
