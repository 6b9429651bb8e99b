// Stands in for Fast Android Networking's StringRequestListener (not served).
package net;

public interface StringListener {
    void onResponse(String response);

    void onError(Exception error);
}
