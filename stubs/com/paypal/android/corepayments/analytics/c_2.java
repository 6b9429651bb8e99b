// Stand-in for the PayPal SDK's analytics service (not served): sends nothing.
package com.paypal.android.corepayments.analytics;

public class c_2 {
    public c_2(android.content.Context context, com.paypal.android.corepayments.a_2 config) {
    }

    public static void a(c_2 analytics, String name, String orderId, int flags) {
    }
}
