// Stands in for Razorpay's OTP reading helper (not served).
package com.razorpay;

import android.app.Activity;
import android.content.Intent;

public class s0_2 {
    public Activity a;
    public State b = new State();

    /** page finished (kind, url) */
    public void r(int kind, String url) {
    }

    /** page error (kind, description) */
    public void e(int kind, String description) {
    }

    /** the checkout's flags: none set */
    public static class State {
        public boolean d(int flag) {
            return false;
        }
    }

    public void n(int requestCode, int resultCode, Intent data) {
    }
}
