// Stands in for a page parser of the bundled link extractor (not served); see UnresolvedPage.
package resolvers;

import callback.ResolveCallback;

public final class EmbedPageHandler extends UnresolvedPage {
    public EmbedPageHandler(String url, ResolveCallback callback, int mode) {
        super(url, callback, mode);
    }
}
