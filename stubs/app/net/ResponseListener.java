// Stands in for Volley's Response.Listener under the name the app uses.
package app.net;

public interface ResponseListener<T> extends app.network.ResponseListener<T> {
}
