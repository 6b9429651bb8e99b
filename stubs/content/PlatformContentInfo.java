// Stands in for androidx.core's ContentInfoCompat platform wrapper (private there).
package content;

import android.view.ContentInfo;

public final class PlatformContentInfo {
    public final ContentInfo info;

    public PlatformContentInfo(ContentInfo info) {
        this.info = info;
    }
}
