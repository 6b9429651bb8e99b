// Stands in for Volley's StringRequest under the name the app uses.
package app.request;

import com.android.volley.Response;

public class BaseRequest extends network.Request {

    public BaseRequest(int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    /** Volley's default (no form parameters), without its checked exception, as the app calls it. */
    @Override
    public java.util.Map<String, String> getParams() {
        return null;
    }
}
