// Stands in for the bundled link extractor's hoster page parsers (not served): a stand-in resolves no hoster page.
package resolvers;

import callback.ResolveCallback;

import pages.PageListener;

public abstract class UnresolvedPage implements PageListener {
    public final String url;
    public final ResolveCallback callback;
    public final int mode;

    protected UnresolvedPage(String url, ResolveCallback callback, int mode) {
        this.url = url;
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public void parseScript(String script) {
        callback.onFailed();
    }

    @Override
    public void onError() {
        callback.onFailed();
    }
}
