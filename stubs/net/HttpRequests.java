// Stands in for Fast Android Networking's request builders (not served); runs the request on OkHttp.
package net;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class HttpRequests {
    static final OkHttpClient client = new OkHttpClient();

    public static Builder get(String url) {
        return new Builder(url);
    }

    public static final class Builder {
        public final String url;
        public String userAgent;
        public final Map<String, String> headers = new LinkedHashMap<>();

        Builder(String url) {
            this.url = url;
        }

        public Builder addHeader(String name, String value) {
            headers.put(name, value);
            return this;
        }

        public HttpRequest build() {
            return new HttpRequest(this);
        }
    }

    public static final class HttpRequest {
        final Builder builder;

        HttpRequest(Builder builder) {
            this.builder = builder;
        }

        // GET as text; the listener is called on the main thread
        public void fetchString(StringListener listener) {
            Handler main = new Handler(Looper.getMainLooper());
            Request.Builder rb;
            try {
                rb = new Request.Builder().url(builder.url);
            } catch (IllegalArgumentException e) {
                main.post(() -> listener.onError(e));
                return;
            }
            if (builder.userAgent != null) {
                rb.header("User-Agent", builder.userAgent);
            }
            for (Map.Entry<String, String> h : builder.headers.entrySet()) {
                if (h.getValue() != null) {
                    rb.header(h.getKey(), h.getValue());
                }
            }
            client.newCall(rb.build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    main.post(() -> listener.onError(e));
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    String body = response.body() != null ? response.body().string() : "";
                    boolean ok = response.isSuccessful();
                    response.close();
                    main.post(() -> {
                        if (ok) {
                            listener.onResponse(body);
                        } else {
                            // On a failing status the stub drops the body and passes a plain
                            // IOException naming the code, where Fast Android Networking hands
                            // onError an ANError carrying the error body and code.
                            listener.onError(new IOException("HTTP " + response.code()));
                        }
                    });
                }
            });
        }
    }
}
