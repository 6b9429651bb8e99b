// Stands in for DataTransport's uploader built by its injection factory (not served).
package content;

import java.util.concurrent.Executor;

import backend.BackendClient;
import sources.UriSource;

public final class ContentWorker {
    public final Executor executor;
    public final BackendClient client;
    public final ContentStore store;
    public final UriSource source;

    public ContentWorker(Executor executor, BackendClient client, ContentStore store, UriSource source) {
        this.executor = executor;
        this.client = client;
        this.store = store;
        this.source = source;
    }
}
