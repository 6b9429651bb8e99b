/*
 * Checks what PaymentVerifier reports after a requery by giving it a listener that appends one
 * word per callback to outcome, then comparing that text. The repository's static test charge code
 * selects the result, so reset clears it after every test to keep the tests independent.
 */
package app.ads;

import static org.junit.Assert.*;

import com.flutterwave.raveandroid.rave_remote.RemoteRepository;
import org.junit.After;
import org.junit.Test;

public class PaymentVerifierTest {

    final StringBuilder outcome = new StringBuilder();

    PaymentVerifier verifier() {
        PaymentVerifier verifier = new PaymentVerifier();
        verifier.remoteRepository = new RemoteRepository();
        verifier.listener = new PaymentListener() {
            public void onPaymentPending(String reference, String publicKey) {
                outcome.append("pending ").append(reference);
            }

            public void onPaymentFailed(String message, String response) {
                outcome.append("failed");
            }

            public void onPaymentSuccessful(String response) {
                outcome.append("paid");
            }
        };
        return verifier;
    }

    @After
    public void reset() {
        RemoteRepository.testChargeResponseCode = null;
    }

    @Test
    public void requeryEndsUnpaid() {
        // With no charge code set, the requery ends in the failed callback.
        verifier().requeryTransaction("ref-1", "pk", Boolean.TRUE);
        assertEquals("failed", outcome.toString());
    }

    @Test
    public void chargeCodesPickPendingOrPaid() {
        // As the assertions show, code "02" leads to the pending callback with the reference and
        // code "00" to the paid one.
        RemoteRepository.testChargeResponseCode = "02";
        verifier().requeryTransaction("ref-2", "pk", Boolean.FALSE);
        assertEquals("pending ref-2", outcome.toString());
        // Both runs append to the same builder, so it is emptied between them.
        outcome.setLength(0);
        RemoteRepository.testChargeResponseCode = "00";
        verifier().requeryTransaction("ref-3", "pk", Boolean.TRUE);
        assertEquals("paid", outcome.toString());
    }
}
