// Stand-in for the PayPal SDK's checkout lifecycle observer (not served): on resume hands the page's return to the listener.
package observers;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import browser.BrowserSwitch;
import checkout.CheckoutListener;
import payment.CheckoutResult;
import shared.FieldBag;

public class CheckoutObserver implements DefaultLifecycleObserver {
    public final Object client;

    public CheckoutObserver(Object client) {
        this.client = client;
    }

    /** Back from the page: its order goes to the listener, which still has to capture it. */
    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        BrowserSwitch returned = BrowserSwitch.pending;
        if (returned == null) {
            return;
        }
        BrowserSwitch.pending = null;
        ((CheckoutListener) ((FieldBag) client).third).onSuccess(new CheckoutResult(returned.metadata.optString("order_id")));
    }
}
