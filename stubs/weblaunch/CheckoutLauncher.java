// Stand-in for the PayPal SDK's web checkout launcher (not served).
package weblaunch;

public class CheckoutLauncher {
    public Object coreConfig;
    public Object redirectUri;
    public Object returnScheme;
    public Object browserSwitch;
}
