// Stands in for Volley's Response.Listener under the name the app uses.
package app.http;

public interface ResponseListener<T> extends network.ResponseListener<T> {
}
