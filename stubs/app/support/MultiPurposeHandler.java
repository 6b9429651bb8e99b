// Stands in for a bundled SDK's bundle holder (source not identified).
package app.support;

import android.os.Bundle;

public final class MultiPurposeHandler {
    public final Bundle bundle;

    public MultiPurposeHandler(Bundle bundle) {
        this.bundle = bundle;
    }
}
