/*
 * Sends the encoded payload and the device's Android ID as request parameters, with the API key
 * from AppConfig as a header, using request method code 1. Both getters switch on submitCode, but
 * each branch builds the same map, so the value of submitCode does not change what is sent.
 */
package app.ui2;

import android.provider.Settings;

import app.network.ErrorListener;
import app.network.ResponseListener;
import app.netrequest.BaseRequest;

import com.lanrino.online.LoginSignup;

import java.util.HashMap;
import java.util.Map;

// POST request that sends the encoded payload together with the device's Android ID.
public final class EncodedDeviceRequest extends BaseRequest {
    public final String encoded;
    public final LoginSignup activity;
    public final int submitCode;

    public EncodedDeviceRequest(LoginSignup activity, String url, ResponseListener listener, ErrorListener errorListener, String encoded, int submitCode) {
        super(1, url, listener, errorListener);
        this.submitCode = submitCode;
        this.activity = activity;
        this.encoded = encoded;
    }

    @Override
    public final Map getHeaders() {
        // Case 0 and default are identical, so a code of 0, 5 or any other value yields the same
        // single x-api-key header.
        switch (submitCode) {
            case 0:
                Map<String, String> headers = new HashMap<>();
                headers.put("x-api-key", AppConfig.apiKey);
                return headers;

            default:
                Map<String, String> headers1 = new HashMap<>();
                headers1.put("x-api-key", AppConfig.apiKey);
                return headers1;
        }
    }

    @Override
    public final Map getParams() {
        switch (submitCode) {
            case 0:
                Map<String, String> params = new HashMap<>();
                params.put("encoded", this.encoded);

                // The Android ID is read afresh on every getParams call through the activity's
                // content resolver, so the activity reference must still be usable when the
                // request is sent.
                String android_id = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
                params.put("device", android_id);
                return params;

            default:
                Map<String, String> params1 = new HashMap<>();
                params1.put("encoded", this.encoded);

                String android_id2 = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
                params1.put("device", android_id2);
                return params1;
        }
    }
}
