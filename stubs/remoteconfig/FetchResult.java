// Stands in for Firebase Remote Config's fetch response (not served).
package remoteconfig;

public class FetchResult {
    public int status;
    public Object configs;

    public FetchResult(int status, Object configs) {
        this.status = status;
        this.configs = configs;
    }
}
