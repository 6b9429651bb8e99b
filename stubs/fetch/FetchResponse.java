// Stands in for Firebase Remote Config's FetchResponse (not served): its status, the fetched configs and the etag.
package fetch;

public class FetchResponse {
    public final int status;
    public final Object configs;
    public final String etag;

    public FetchResponse(int status, Object configs, String etag) {
        this.status = status;
        this.configs = configs;
        this.etag = etag;
    }
}
