// Stand-in for the PayPal SDK's web checkout launcher (not served).
package weblaunch;

import browser.BrowserSwitch;
import checkout.CheckoutClient;

public class CheckoutLauncher {
    public Object coreConfig;
    public Object redirectUri;
    public Object returnScheme;
    public Object browserSwitch;

    public CheckoutLauncher(CheckoutClient settings) {
        coreConfig = settings.coreConfig;
        redirectUri = settings.returnUrl;
        returnScheme = settings.urlScheme;
        browserSwitch = new BrowserSwitch(0, false);
    }
}
