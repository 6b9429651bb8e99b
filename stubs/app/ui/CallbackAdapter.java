// Stands in for Glide's UriLoader (renamed): the fetcher factory it uses.
package app.ui;

public final class CallbackAdapter implements UriResourceLoader {
    public final ResultListener factory;

    public CallbackAdapter(ResultListener factory) {
        this.factory = factory;
    }
}
