// Stands in for Fast Android Networking's GET request builder (renamed; not served).
package requests;

import java.util.LinkedHashMap;
import java.util.Map;

public class GetBuilder {
    public final String url;
    public String userAgent;
    public final Map<String, String> headers = new LinkedHashMap<>();

    public GetBuilder(String url) {
        this.url = url;
    }

    public GetBuilder addHeader(String name, String value) {
        headers.put(name, value);
        return this;
    }

    public HttpRequest build() {
        return new HttpRequest(url, userAgent, headers, null);
    }
}
