// Stands in for Play services' DynamiteModule.VersionPolicy (not served).
package modules;

import android.content.Context;

import results.CompareResult;

public interface Checker {
    CompareResult checkVersionRange(Context context, String moduleId, VersionContext versions);

    boolean isReady();

    void onReset();
}
