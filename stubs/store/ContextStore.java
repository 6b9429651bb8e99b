// Stands in for a bundled SDK's context holder (source not identified).
package store;

import android.content.Context;

public final class ContextStore {
    public final Context context;

    public ContextStore(Context context) {
        this.context = context;
    }
}
