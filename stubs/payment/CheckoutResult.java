// Stands in for the PayPal SDK's checkout success data.
package payment;

public final class CheckoutResult {
    public final String orderId;

    public CheckoutResult(String orderId) {
        this.orderId = orderId;
    }
}
