// Stands in for Fast Android Networking's POST request builder (renamed; not served): form body parameters.
package requests;

import java.util.LinkedHashMap;
import java.util.Map;

public class PostBuilder {
    public final String url;
    public final Map<String, String> bodyParams = new LinkedHashMap<>();
    public final Map<String, String> headers = new LinkedHashMap<>();

    public PostBuilder(String url) {
        this.url = url;
    }

    public PostBuilder addHeader(String name, String value) {
        headers.put(name, value);
        return this;
    }

    public HttpRequest build() {
        return new HttpRequest(url, null, headers, bodyParams);
    }
}
