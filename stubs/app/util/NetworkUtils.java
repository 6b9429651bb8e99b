// Stands in for Volley's HttpHeaderParser under a renamed name: hands each call on to it.
package app.util;

import com.android.volley.Cache;
import com.android.volley.toolbox.HttpHeaderParser;

import java.util.Map;

import app.network.CacheEntry;
import app.network.NetworkResponse;

public final class NetworkUtils {

    /** The charset named by the Content-Type header, else defaultCharset. */
    public static String parseCharset(String defaultCharset, Map<String, String> headers) {
        return HttpHeaderParser.parseCharset(headers, defaultCharset);
    }

    /** The cache entry the response's headers allow, or null when they forbid caching. */
    public static CacheEntry parseCacheHeaders(NetworkResponse response) {
        Cache.Entry parsed = HttpHeaderParser.parseCacheHeaders(response);
        if (parsed == null) {
            return null;
        }
        CacheEntry entry = new CacheEntry();
        entry.data = parsed.data;
        entry.etag = parsed.etag;
        entry.serverDate = parsed.serverDate;
        entry.lastModified = parsed.lastModified;
        entry.ttl = parsed.ttl;
        entry.softTtl = parsed.softTtl;
        entry.responseHeaders = parsed.responseHeaders;
        entry.allResponseHeaders = parsed.allResponseHeaders;
        return entry;
    }
}
