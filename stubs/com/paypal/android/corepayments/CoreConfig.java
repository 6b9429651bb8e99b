// Stand-in for the PayPal SDK's CoreConfig under its own name (not served): client id and environment b.
package com.paypal.android.corepayments;

public class CoreConfig extends a_2 {
    public final String clientId;

    public CoreConfig(String clientId, Environment environment) {
        this.clientId = clientId;
        this.b = environment;
    }
}
