// Stands in for Play services' DynamiteModule.VersionPolicy (not served).
package modules;

import android.content.Context;

import selection.ModuleSelection;

public interface ModuleSelector {
    ModuleSelection select(Context context, String moduleId, ModuleVersions versions);
}
