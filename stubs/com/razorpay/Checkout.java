// Stands in for Razorpay's checkout (billing SDK, not served): every payment answers unpaid unless a test sets a paid answer.
package com.razorpay;

import android.app.Activity;

import org.json.JSONObject;

public class Checkout {
    /** A test's own paid answer (a payment id); null answers unpaid. */
    public static String testPaidAnswer;

    public void setKeyID(String keyId) {
    }

    public void open(Activity activity, JSONObject options) {
        String paid = testPaidAnswer;
        if (paid != null) {
            ((PaymentResultListener) activity).onPaymentSuccess(paid);
        } else {
            ((PaymentResultListener) activity).onPaymentError(0, "Payment not completed");
        }
    }
}
