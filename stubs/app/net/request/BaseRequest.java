// Stands in for Volley's StringRequest under the name the app uses.
package app.net.request;

import com.android.volley.Response;

public class BaseRequest extends network.Request {

    public BaseRequest(int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }
}
