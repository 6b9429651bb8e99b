// Stand-in for the PayPal SDK's CoreConfig (not served): its environment b.
package com.paypal.android.corepayments;

public class a_2 {
    /** Stands in for the SDK's Environment: LIVE, SANDBOX. */
    public enum Environment { LIVE, SANDBOX }

    public Environment b = Environment.SANDBOX;
}
