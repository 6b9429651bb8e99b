// Stands in for the bundled link extractor's Voe page parser (not served); see resolvers.UnresolvedPage.
package handlers;

import callback.ResolveCallback;

import resolvers.UnresolvedPage;

public final class TreatmentFactory extends UnresolvedPage {
    public final boolean demo;

    public TreatmentFactory(boolean demo, String url, ResolveCallback callback) {
        super(url, callback, 0);
        this.demo = demo;
    }
}
