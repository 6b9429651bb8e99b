/*
 * Callbacks for the three outcomes of a payment check: pending, failed or successful.
 */
package app.ads;

public interface PaymentListener {
    void onPaymentPending(String reference, String publicKey);

    void onPaymentFailed(String message, String response);

    void onPaymentSuccessful(String response);
}
