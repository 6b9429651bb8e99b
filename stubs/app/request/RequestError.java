// Stands in for Volley's VolleyError under the name the app uses.
package app.request;

import com.android.volley.VolleyError;

public class RequestError extends app.net.RequestError {

    public RequestError(VolleyError cause) {
        super(cause);
    }
}
