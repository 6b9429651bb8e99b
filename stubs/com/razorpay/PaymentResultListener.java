// Stands in for Razorpay's checkout result callback (billing SDK, not served).
package com.razorpay;

public interface PaymentResultListener {
    void onPaymentSuccess(String paymentId);

    void onPaymentError(int code, String message);
}
