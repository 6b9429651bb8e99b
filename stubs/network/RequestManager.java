// Stands in for Volley's Volley.newRequestQueue under the name the app uses; the other names call it.
package network;

import android.content.Context;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import java.io.File;

public final class RequestManager {

    private static volley.RequestQueue shared;
    private static Context sharedContext;

    /** A started queue, as Volley.newRequestQueue builds it; it is each of the app's queue names. */
    public static volley.RequestQueue newRequestQueue(Context context) {
        File cacheDir = new File(context.getCacheDir(), "volley");
        volley.RequestQueue queue = new volley.RequestQueue(new DiskBasedCache(cacheDir), new BasicNetwork(new HurlStack()));
        queue.start();
        return queue;
    }

    /** One queue for the application, made again when the application changes (as between tests). */
    public static synchronized volley.RequestQueue getQueue(Context context) {
        Context app = context.getApplicationContext();
        if (shared == null || sharedContext != app) {
            if (shared != null) {
                shared.stop();
            }
            shared = newRequestQueue(app);
            sharedContext = app;
        }
        return shared;
    }
}
