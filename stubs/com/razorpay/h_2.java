// Stand-in for a Razorpay SDK response callback (not served).
package com.razorpay;

public interface h_2 {
    void i(c0_2 response);
}
