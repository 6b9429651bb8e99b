// Stands in for the bundled link extractor's vidtube reader (not served; a shrinker-merged class, kind 18); see resolvers.UnresolvedPage.
package dialogs;

import callback.ResolveCallback;

import resolvers.UnresolvedPage;

public final class InfoDialogHolder extends UnresolvedPage {
    public InfoDialogHolder(ResolveCallback callback, int kind) {
        super(null, callback, kind);
    }
}
