// Stands in for Volley's VolleyError under the name the app uses.
package app.http;

import com.android.volley.VolleyError;

public class RequestError extends network.RequestError {

    public RequestError(VolleyError cause) {
        super(cause);
    }
}
