// Stand-in for the PayPal SDK's PayPalWebCheckoutListener (not served).
package checkout;

import payment.CheckoutResult;

public interface CheckoutListener {
    void onSuccess(CheckoutResult result);
}
