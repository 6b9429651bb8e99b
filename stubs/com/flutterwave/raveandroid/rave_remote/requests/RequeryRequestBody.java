// Stands in for Flutterwave's (Rave) requery request body (payment SDK, not served).
package com.flutterwave.raveandroid.rave_remote.requests;

public class RequeryRequestBody {
    public String order_ref;
    public String flw_ref;
    public String PBFPubKey;

    public void setOrder_ref(String orderRef) {
        this.order_ref = orderRef;
    }

    public void setFlw_ref(String flwRef) {
        this.flw_ref = flwRef;
    }

    public void setPBFPubKey(String publicKey) {
        this.PBFPubKey = publicKey;
    }
}
