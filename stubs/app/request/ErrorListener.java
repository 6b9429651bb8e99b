// Stands in for Volley's Response.ErrorListener under the name the app uses.
package app.request;

public interface ErrorListener extends app.net.ErrorListener {

    @Override
    default void onError(app.net.RequestError error) {
        onErrorResponse((RequestError) error);
    }

    default void onErrorResponse(RequestError error) {
    }
}
