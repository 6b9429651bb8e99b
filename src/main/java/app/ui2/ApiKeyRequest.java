/*
 * Builds on BaseRequest so that each request carries the API key from ApiConfig as a header. The
 * constructor passes its first four arguments to BaseRequest unchanged and keeps the mode for
 * getHeaders.
 */
package app.ui2;

import app.http.ErrorListener;
import app.http.ResponseListener;
import app.requests.BaseRequest;

import java.util.HashMap;
import java.util.Map;

public final class ApiKeyRequest extends BaseRequest {
    public final int mode;

    public ApiKeyRequest(final int n, final String s, final ResponseListener responseListener, final ErrorListener errorListener, final int mode) {
        super(n, s, responseListener, errorListener);
        this.mode = mode;
    }

    // Every mode sends the same API key header.
    @Override
    public final Map getHeaders() {
        switch (this.mode) {
            default:
                // A new map is built on each call, so the header always carries the value
                // ApiConfig.apiKey holds when the headers are read.
                final HashMap<String, String> hashMap = new HashMap<String, String>();
                hashMap.put("x-api-key", ApiConfig.apiKey);
                return hashMap;
        }
    }
}
