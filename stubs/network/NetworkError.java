// Stands in for Volley's VolleyError under the name the app uses; the top of the app's error names.
package network;

import com.android.volley.VolleyError;

public class NetworkError extends VolleyError {

    public NetworkError(VolleyError cause) {
        super(cause.networkResponse);
        initCause(cause);
    }

    /** The error as every name the app's listeners take (J1.p_2 is the last of the chain). */
    public static J1.p_2 of(VolleyError error) {
        return error instanceof J1.p_2 ? (J1.p_2) error : new J1.p_2(error);
    }

    @Override
    public String toString() {
        return getCause() != null ? getCause().toString() : super.toString();
    }
}
