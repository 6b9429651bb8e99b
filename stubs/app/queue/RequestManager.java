// Stands in for Volley's Volley.newRequestQueue under the name the app uses.
package app.queue;

import android.content.Context;

public final class RequestManager {

    public static volley.RequestQueue newQueue(Context context) {
        return network.RequestManager.newRequestQueue(context);
    }

    public static volley.RequestQueue getQueue(Context context) {
        return network.RequestManager.getQueue(context);
    }
}
