// Stands in for Fast Android Networking's AndroidNetworking entry (renamed; not served): GET and POST builders.
package networking;

import requests.GetBuilder;
import requests.PostBuilder;

public final class HttpRequests {
    public static GetBuilder get(String url) {
        return new GetBuilder(url);
    }

    public static PostBuilder post(String url) {
        return new PostBuilder(url);
    }
}
