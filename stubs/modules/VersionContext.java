// Stands in for Play services' DynamiteModule.VersionPolicy.IVersions (not served).
package modules;

import android.content.Context;

public interface VersionContext {
    int getLocalVersion(Context context, String moduleId);

    int getRemoteVersion(Context context, String moduleId, boolean forceStaging);
}
