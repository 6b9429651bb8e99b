// Stands in for Volley's VolleyError under the name the app uses.
package app.network;

import com.android.volley.VolleyError;

public class RequestError extends app.http.RequestError {

    public RequestError(VolleyError cause) {
        super(cause);
    }
}
