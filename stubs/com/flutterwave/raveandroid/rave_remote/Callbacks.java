// Stands in for Flutterwave's (Rave) remote callbacks (payment SDK, not served).
package com.flutterwave.raveandroid.rave_remote;

import com.flutterwave.raveandroid.rave_remote.responses.RequeryResponse;

public interface Callbacks {
    interface OnRequeryRequestComplete {
        void onSuccess(RequeryResponse response, String responseAsJSONString);

        void onError(String message, String responseAsJSONString);
    }
}
