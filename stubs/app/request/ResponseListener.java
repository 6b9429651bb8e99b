// Stands in for Volley's Response.Listener under the name the app uses.
package app.request;

public interface ResponseListener<T> extends app.net.ResponseListener<T> {
}
