// Stands in for Crashlytics' HTTP response holder (not served): the opened connection.
package net;

import java.net.HttpURLConnection;

public final class HttpResponse {
    public final HttpURLConnection connection;

    public HttpResponse(HttpURLConnection connection) {
        this.connection = connection;
    }
}
