/*
 * Asks the remote repository for the current state of a transaction and lets RequeryCallback
 * report the outcome to the listener.
 */
package app.ads;

import com.flutterwave.raveandroid.rave_remote.RemoteRepository;
import com.flutterwave.raveandroid.rave_remote.requests.RequeryRequestBody;

public final class PaymentVerifier {
    public RemoteRepository remoteRepository;
    public PaymentListener listener;

    public final void requeryTransaction(String transaction, String publicKey, Boolean isRef) {
        RequeryRequestBody requeryBody = new RequeryRequestBody();
        // isRef picks the request field: true sends the value as order_ref, false as flw_ref. A
        // null isRef throws on unboxing. Both public fields must be set before this call.
        if (isRef.booleanValue()) {
            requeryBody.setOrder_ref(transaction);
        } else {
            requeryBody.setFlw_ref(transaction);
        }
        requeryBody.setPBFPubKey(publicKey);
        this.remoteRepository.requeryTx(requeryBody, new RequeryCallback(this, transaction, publicKey));
    }
}
