// Stands in for Volley's StringRequest under the name the app uses.
package app.request;

import com.android.volley.Response;

public class TextRequest extends network.Request {

    public TextRequest(int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }
}
