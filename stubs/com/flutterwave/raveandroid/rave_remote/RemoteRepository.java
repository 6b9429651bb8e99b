// Stands in for Flutterwave's (Rave) server calls (payment SDK, not served): a requery answers unpaid unless a test sets a paid answer.
package com.flutterwave.raveandroid.rave_remote;

import com.flutterwave.raveandroid.rave_remote.requests.RequeryRequestBody;
import com.flutterwave.raveandroid.rave_remote.responses.RequeryResponse;

public class RemoteRepository {
    /** A test's own charge response code ("00" paid, "02" pending); null answers unpaid. */
    public static String testChargeResponseCode;

    public void requeryTx(RequeryRequestBody body, Callbacks.OnRequeryRequestComplete callback) {
        String code = testChargeResponseCode;
        if (code == null) {
            callback.onError("Transaction not completed", "{}");
            return;
        }
        RequeryResponse response = new RequeryResponse();
        response.data = new RequeryResponse.Data();
        response.data.chargeResponseCode = code;
        callback.onSuccess(response, "{}");
    }
}
