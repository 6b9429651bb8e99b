// Stands in for Volley's StringRequest under the name the app uses.
package app.request;

import com.android.volley.Response;

public class TextRequest extends network.Request {

    public TextRequest(int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    /** Volley's default (no extra headers), without its checked exception, as the app's requests call it. */
    @Override
    public java.util.Map<String, String> getHeaders() {
        return java.util.Collections.emptyMap();
    }
}
