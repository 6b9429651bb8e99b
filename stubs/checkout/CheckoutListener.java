// Stand-in for the PayPal SDK's PayPalWebCheckoutListener (not served).
package checkout;

import com.paypal.android.corepayments.g_2;

import payment.CheckoutResult;

public interface CheckoutListener {
    void onSuccess(CheckoutResult result);

    void onFailure(g_2 error);

    void onCanceled();
}
