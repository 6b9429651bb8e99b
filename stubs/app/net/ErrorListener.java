// Stands in for Volley's Response.ErrorListener under the name the app uses.
package app.net;

public interface ErrorListener extends app.network.ErrorListener {

    @Override
    default void onError(app.network.RequestError error) {
        onErrorResponse((RequestError) error);
    }

    default void onErrorResponse(RequestError error) {
        onError((RequestError) error);
    }

    default void onError(RequestError error) {
    }
}
