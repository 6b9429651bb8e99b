// Stands in for Volley's Response.Listener under the name the app uses (top of the app's names).
package network;

import com.android.volley.Response;

/** Listeners override onResponse, or one of the other names the app gives it. */
public interface ResponseListener<T> extends Response.Listener<T> {

    @Override
    default void onResponse(T response) {
        onDataLoaded(response);
    }

    default void onDataLoaded(T response) {
    }
}
