// Stands in for Volley's Volley.newRequestQueue under the name the app uses.
package queues;

import android.content.Context;

public final class QueueFactory {

    public static volley.RequestQueue newRequestQueue(Context context) {
        return network.RequestManager.newRequestQueue(context);
    }
}
