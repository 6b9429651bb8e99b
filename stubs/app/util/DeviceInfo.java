// Stands in for Fetch2's local-url check (not served).
package app.util;

import android.net.Uri;

public final class DeviceInfo {
    // a file or content uri needs no network
    public static boolean isLocalUrl(String url) {
        String scheme = Uri.parse(url).getScheme();
        return "file".equals(scheme) || "content".equals(scheme);
    }
}
