// Stands in for Volley's Request under a renamed name; extends it.
package app.network;

import com.android.volley.Response;

public abstract class HttpRequest extends com.android.volley.Request<Object> {
    public HttpRequest(int method, String url, Response.ErrorListener listener) {
        super(method, url, listener);
    }

    /** Volley's parse step, handed on to the app's form (its own response types). */
    @Override
    protected Response<Object> parseNetworkResponse(com.android.volley.NetworkResponse response) {
        NetworkResponse own = new NetworkResponse(response.statusCode, response.data, response.notModified,
                response.networkTimeMs, response.allHeaders);
        return parseNetworkResponse(own).response;
    }

    public abstract com.adcolony.sdk.N0_2 parseNetworkResponse(NetworkResponse response);
}
