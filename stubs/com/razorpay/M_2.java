// Stand-in for the Razorpay SDK's integration checker (not served): its check lists, no dialog shown.
package com.razorpay;

import android.app.Activity;

import java.util.ArrayList;

public final class M_2 {
    public static final ArrayList<String> c = new ArrayList<>();
    public static final ArrayList<String> d = new ArrayList<>();
    public static final ArrayList<Boolean> e = new ArrayList<>();
    public static boolean b;

    public static void a(Activity activity) {
    }

    public static void b(Activity activity, Object request) {
    }

    public static Object d(boolean flag) {
        return null;
    }
}
