// Stands in for Flutterwave's francophone mobile-money requery step (not served).
package com.flutterwave.raveandroid.rave_presentation.francmobilemoney;

public class c_2 {
    public String a;
    public String b;
    public String c;
    public Handler d;

    public interface Handler {
        void requeryTx(String flwRef, String txRef, String publicKey);
    }
}
