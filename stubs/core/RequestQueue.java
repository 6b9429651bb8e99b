// Stands in for Fast Android Networking's ANRequestQueue (renamed; not served).
package core;

import requests.HttpRequest;

public final class RequestQueue {
    private static final RequestQueue INSTANCE = new RequestQueue();

    public static RequestQueue getInstance() {
        return INSTANCE;
    }

    public void addRequest(HttpRequest request) {
        request.execute(request.listener());
    }
}
