/*
 * Receives the result of a requery started by PaymentVerifier and turns it into exactly one
 * PaymentListener call.
 */
package app.ads;

import com.applovin.impl.A1_2;
import com.flutterwave.raveandroid.rave_remote.Callbacks;
import com.flutterwave.raveandroid.rave_remote.responses.RequeryResponse;

public final class RequeryCallback implements Callbacks.OnRequeryRequestComplete {
    public final PaymentVerifier owner;
    public final String reference;
    public final String publicKey;

    public RequeryCallback(PaymentVerifier paymentVerifier, String str, String str2) {
        this.owner = paymentVerifier;
        this.reference = str;
        this.publicKey = str2;
    }

    @Override
    public final void onError(String str, String str2) {
        // Errors pass their two strings straight to onPaymentFailed, unchanged.
        this.owner.listener.onPaymentFailed(str, str2);
    }

    @Override
    public final void onSuccess(RequeryResponse requeryResponse, String str) {
        // Without data there is no status to test, so the top-level status is reported as the
        // failure message.
        if (requeryResponse.getData() == null) {
            this.owner.listener.onPaymentFailed(requeryResponse.getStatus(), str);
            return;
        }
        PaymentVerifier paymentVerifier = this.owner;
        // The response is tested against "02" before "00". A pending result hands back the
        // original reference and key so the listener can requery again. Any other value is a
        // failure carrying the data's own status.
        if (A1_2.w(requeryResponse, "02")) {
            paymentVerifier.listener.onPaymentPending(this.reference, this.publicKey);
        } else if (A1_2.w(requeryResponse, "00")) {
            paymentVerifier.listener.onPaymentSuccessful(str);
        } else {
            paymentVerifier.listener.onPaymentFailed(requeryResponse.getData().getStatus(), str);
        }
    }
}
