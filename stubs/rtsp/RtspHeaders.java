// Stands in for ExoPlayer RTSP's header set (renamed): names kept in one spelling, several values per name.
package rtsp;

import com.google.common.collect.ListMultimapView;
import com.google.common.collect.f0_2;

import support.DataHolder;

public final class RtspHeaders {
    private static final String[] KNOWN = {
        "Authorization", "Content-Length", "Content-Type", "CSeq", "Location", "Public", "Range", "RTP-Info",
        "Session", "Transport", "User-Agent", "WWW-Authenticate"
    };

    public final ListMultimapView values;

    public RtspHeaders(DataHolder builder) {
        values = new ListMultimapView(builder.headers.build());
    }

    /** The first value of the header, or null. */
    public String get(String name) {
        f0_2 found = values.d(normalizeName(name));
        return found.isEmpty() ? null : (String) found.get(0);
    }

    public ListMultimapView asMultimap() {
        return values;
    }

    /** Header names are case-insensitive; known ones take their usual spelling. */
    public static String normalizeName(String name) {
        for (String known : KNOWN) {
            if (known.equalsIgnoreCase(name)) {
                return known;
            }
        }
        return name;
    }
}
