// Stands in for Volley's Volley.newRequestQueue under the name the app uses.
package app.net;

import android.content.Context;

public final class RequestManager {

    public static volley.RequestQueue getRequestQueue(Context context) {
        return network.RequestManager.getQueue(context);
    }
}
