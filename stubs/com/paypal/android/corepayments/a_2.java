// Stand-in for the PayPal SDK's CoreConfig (not served): its environment b.
package com.paypal.android.corepayments;

public class a_2 {
    public Environment b = Environment.SANDBOX;
}
