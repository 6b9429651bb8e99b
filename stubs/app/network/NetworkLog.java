// Stands in for Volley's VolleyLog under a renamed name; hands on to it.
package app.network;

import com.android.volley.VolleyLog;

public final class NetworkLog {
    public static void debug(String message) {
        VolleyLog.d(message);
    }
}
