// Stands in for Volley's Volley.newRequestQueue under the name the app uses.
package netutil;

import android.content.Context;

public final class RequestManager {

    public static volley.RequestQueue newRequestQueue(Context context) {
        return network.RequestManager.newRequestQueue(context);
    }
}
