// Stand-in for a Razorpay SDK response holder (not served): response code a.
package com.razorpay;

public class c0_2 {
    public int a;
}
