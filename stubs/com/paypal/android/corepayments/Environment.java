// Stand-in for the PayPal SDK's Environment (not served).
package com.paypal.android.corepayments;

public enum Environment { LIVE, SANDBOX }
