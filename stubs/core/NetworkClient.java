// Stands in for Fast Android Networking's shared OkHttp client (renamed; not served), with the host settings of a run.
package core;

import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class NetworkClient {
    public static OkHttpClient okHttpClient = new OkHttpClient();

    // Setting: a host the code names -> "host:port" on this machine, reached over http.
    public static final Map<String, String> hostAliases = new HashMap<>();

    public static HttpUrl route(String url) {
        HttpUrl parsed = HttpUrl.get(url);
        String alias = hostAliases.get(parsed.host());
        if (alias == null)
            return parsed;
        int colon = alias.lastIndexOf(':');
        return parsed.newBuilder().scheme("http").host(alias.substring(0, colon))
                .port(Integer.parseInt(alias.substring(colon + 1))).build();
    }
}
