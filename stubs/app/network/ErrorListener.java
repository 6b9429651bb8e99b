// Stands in for Volley's Response.ErrorListener under the name the app uses.
package app.network;

public interface ErrorListener extends app.http.ErrorListener {

    @Override
    default void onEvent(app.http.RequestError error) {
        onErrorResponse((RequestError) error);
    }

    default void onErrorResponse(RequestError error) {
        onError((RequestError) error);
    }

    default void onError(RequestError error) {
    }
}
