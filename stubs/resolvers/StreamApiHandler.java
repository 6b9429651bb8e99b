// Stands in for the bundled link extractor's stream API reader (not served); see UnresolvedPage.
package resolvers;

import callback.ResolveCallback;

public final class StreamApiHandler extends UnresolvedPage {
    public final String id;

    public StreamApiHandler(String id, String url, ResolveCallback callback, int mode) {
        super(url, callback, mode);
        this.id = id;
    }
}
