// Stands in for Volley's VolleyError under the name the app uses.
package network;

import com.android.volley.VolleyError;

public class RequestError extends network.NetworkError {

    public RequestError(VolleyError cause) {
        super(cause);
    }
}
