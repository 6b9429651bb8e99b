// Stand-in for Firebase's LibraryVersionComponent.VersionExtractor (not served).
package versions;

import android.content.Context;

public interface VersionExtractor {
    String extract(Context context);
}
