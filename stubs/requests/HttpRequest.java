// Stands in for Fast Android Networking's ANRequest (renamed; not served): runs on the shared OkHttp client, answers on the main thread.
package requests;

import android.os.Handler;
import android.os.Looper;

import core.NetworkClient;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

import pages.PageListener;

public class HttpRequest {
    public final String url;
    public final String userAgent;
    public final Map<String, String> headers;
    // form parameters; null for a GET
    public final Map<String, String> bodyParams;
    // 2 answers a JSON object, 4 a string; both reach their listener as text
    public int responseType;
    public PageListener jsonObjectListener;
    public PageListener stringResponseListener;

    public HttpRequest(String url, String userAgent, Map<String, String> headers, Map<String, String> bodyParams) {
        this.url = url;
        this.userAgent = userAgent;
        this.headers = headers;
        this.bodyParams = bodyParams;
    }

    // Sends the request; the page text, or the failure, goes to the listener.
    public void execute(PageListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        Request.Builder rb;
        try {
            rb = new Request.Builder().url(NetworkClient.route(url));
        } catch (IllegalArgumentException e) {
            main.post(listener::onError);
            return;
        }
        if (userAgent != null)
            rb.header("User-Agent", userAgent);
        for (Map.Entry<String, String> h : headers.entrySet())
            if (h.getValue() != null)
                rb.header(h.getKey(), h.getValue());
        if (bodyParams != null) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> p : bodyParams.entrySet())
                form.add(p.getKey(), p.getValue());
            rb.post(form.build());
        }
        NetworkClient.okHttpClient.newCall(rb.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(listener::onError);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                boolean ok = response.isSuccessful();
                String body = response.body() != null ? response.body().string() : "";
                response.close();
                main.post(() -> {
                    if (ok)
                        listener.parseScript(body);
                    else
                        listener.onError();
                });
            }
        });
    }

    // The listener set for this request's response type.
    public PageListener listener() {
        return responseType == 2 ? jsonObjectListener : stringResponseListener;
    }
}
