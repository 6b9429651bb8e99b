// Stands in for Volley's Request under a renamed name; extends it.
package delivery;

import com.android.volley.Response;

public abstract class Request extends com.android.volley.Request<Object> {
    public Request(int method, String url, Response.ErrorListener listener) {
        super(method, url, listener);
    }
}
