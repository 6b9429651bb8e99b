// Stands in for Volley's Response.ErrorListener under the name the app uses.
package app.http;

public interface ErrorListener extends network.ErrorListener {

    @Override
    default void onError(network.RequestError error) {
        onEvent((RequestError) error);
    }

    default void onEvent(RequestError error) {
    }
}
