// Stands in for Volley's Response.ErrorListener under the name the app uses (top of the app's names).
package network;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * The app's listeners take the error under several names and methods. Volley's call runs down this
 * chain of defaults (and that of the narrower names) until it reaches the one a listener overrides.
 */
public interface ErrorListener extends Response.ErrorListener {

    @Override
    default void onErrorResponse(VolleyError error) {
        onErrorResponse((NetworkError) NetworkError.of(error));
    }

    default void onErrorResponse(NetworkError error) {
        onErrorResponse((RequestError) error);
    }

    default void onErrorResponse(RequestError error) {
        onError(error);
    }

    default void onError(RequestError error) {
    }
}
