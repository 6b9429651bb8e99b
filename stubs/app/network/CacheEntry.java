// Stands in for Volley's Cache.Entry under a renamed name; extends it.
package app.network;

import com.android.volley.Cache;

public class CacheEntry extends Cache.Entry {
}
