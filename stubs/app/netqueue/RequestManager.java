// Stands in for Volley's Volley.newRequestQueue under the name the app uses.
package app.netqueue;

import android.content.Context;

public final class RequestManager {

    public static volley.RequestQueue getQueue(Context context) {
        return network.RequestManager.getQueue(context);
    }
}
