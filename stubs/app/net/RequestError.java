// Stands in for Volley's VolleyError under the name the app uses.
package app.net;

import com.android.volley.VolleyError;

public class RequestError extends app.network.RequestError {

    public RequestError(VolleyError cause) {
        super(cause);
    }
}
