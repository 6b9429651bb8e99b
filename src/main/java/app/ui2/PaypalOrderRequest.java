/*
 * Builds a request that carries a bearer token from the gateway screen, sends a fixed JSONObject
 * body, and parses the reply into a JSONObject plus cache data. The parsed result reaches the
 * caller through the callback in deliverResponse.
 */
package app.ui2;

import app.dispatch2.TaggedCallback;
import app.network.CacheEntry;
import app.network.HttpRequest;
import app.network.NetworkResponse;
import app.network.ParseError;
import app.util.NetworkUtils;

import com.lanrino.online.PaypalPaymentGatway;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class PaypalOrderRequest extends HttpRequest {
    public final JSONObject body;
    /**
     * Only used to synchronize the read of callback in deliverResponse.
     */
    public final Object lock;
    public final PaypalPaymentGatway gateway;
    public final TaggedCallback callback;

    public PaypalOrderRequest(PaypalPaymentGatway gateway, String url, JSONObject request, TaggedCallback callback, com.google.android.exoplayer2.N0_2 dispatcher, JSONObject body) {
        super(1, url, dispatcher);
        this.lock = new Object();
        this.gateway = gateway;
        this.body = body;
        request.toString();
        this.callback = callback;
    }

    @Override
    public final void deliverResponse(Object response) {
        TaggedCallback currentCallback;
        synchronized (this.lock) {
            currentCallback = this.callback;
        }
        // When there is no callback, the response is dropped without notice.
        if (currentCallback != null) {
            currentCallback.onResponse(response);
        }
    }

    @Override
    public final byte[] getBody() {
        // String.getBytes() uses the platform default charset, so the bytes are UTF-8 only where
        // that is the default, as on Android.
        return this.body.toString().getBytes();
    }

    @Override
    public final String getBodyContentType() {
        return "application/json";
    }

    @Override
    public final Map getHeaders() {
        HashMap headers = new HashMap();
        StringBuilder sb = new StringBuilder("Bearer ");
        // The token is read when headers are built, not at construction. A null token appends the
        // literal text null.
        sb.append(this.gateway.accessToken);
        headers.put("Authorization", sb.toString());
        headers.put("Content-Type", "application/json");
        return headers;
    }

    @Override
    public final byte[] getPostBody() {
        // Delegating here makes the post-body hook and getBody send the same bytes.
        return getBody();
    }

    @Override
    public final com.adcolony.sdk.N0_2 parseNetworkResponse(NetworkResponse networkResponse) {
        try {
            // If decoding fails or the body is not a JSON object, the method returns a result
            // wrapping ParseError instead of throwing.
            String json = new String(networkResponse.data, NetworkUtils.parseCharset("utf-8", networkResponse.headers));
            JSONObject result = new JSONObject(json);
            CacheEntry cacheEntry = NetworkUtils.parseCacheHeaders(networkResponse);
            return new com.adcolony.sdk.N0_2(result, cacheEntry);
        } catch (UnsupportedEncodingException e) {
            return new com.adcolony.sdk.N0_2(new ParseError(e));
        } catch (JSONException e) {
            return new com.adcolony.sdk.N0_2(new ParseError(e));
        }
    }
}
