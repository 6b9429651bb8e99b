// Stands in for Volley's Response.Listener under the name the app uses.
package app.network;

public interface ResponseListener<T> extends app.http.ResponseListener<T> {

    @Override
    default void onDataLoaded(T response) {
        onSuccess(response);
    }

    default void onSuccess(T response) {
    }
}
