// Stands in for Razorpay's OTP reading helper (not served).
package com.razorpay;

import android.app.Activity;
import android.content.Intent;

public class s0_2 {
    public Activity a;

    public void n(int requestCode, int resultCode, Intent data) {
    }
}
