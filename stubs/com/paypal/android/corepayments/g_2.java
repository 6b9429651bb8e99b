// Stand-in for the PayPal SDK's PayPalSDKError (not served).
package com.paypal.android.corepayments;

public class g_2 extends Exception {
    public final int code;

    public g_2(int code, String message) {
        super(message);
        this.code = code;
    }
}
