// Stands in for the bundled link extractor's live stream reader (not served): resolves nothing.
package live;

import callback.ResolveCallback;

public final class LiveStreamResolver {
    public static void resolve(String server, String url, String code, boolean demo, ResolveCallback callback) {
        callback.onFailed();
    }
}
