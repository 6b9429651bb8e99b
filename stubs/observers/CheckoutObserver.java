// Stand-in for the PayPal SDK's checkout lifecycle observer (not served): watches the screen, finishes no checkout.
package observers;

import androidx.lifecycle.LifecycleObserver;

public class CheckoutObserver implements LifecycleObserver {
    public final Object client;

    public CheckoutObserver(Object client) {
        this.client = client;
    }
}
