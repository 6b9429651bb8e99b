// Stand-in for the PayPal SDK's web checkout client settings (not served): return scheme and address, config, switch helper.
package checkout;

import com.paypal.android.corepayments.CoreConfig;

import handlers.CallbackHandler;

public class CheckoutClient {
    public String urlScheme;
    public CoreConfig coreConfig;
    public CallbackHandler handler;
    public String returnUrl;
}
