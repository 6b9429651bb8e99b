// Stands in for Razorpay's analytics helper (not served): events go nowhere.
package com.razorpay;

public final class o_2 {
    public static void z(a_2 event) {
    }

    public static void w(String tag, String code, String message) {
    }

    public static void o(android.app.Activity activity) {
    }
}
