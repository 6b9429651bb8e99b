// Stands in for Volley's Request under a renamed name; extends it.
package app.network;

import com.android.volley.Response;

public abstract class HttpRequest extends com.android.volley.Request<Object> {
    public HttpRequest(int method, String url, Response.ErrorListener listener) {
        super(method, url, listener);
    }
}
