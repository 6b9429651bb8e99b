// Stands in for Fast Android Networking's ANImageLoader (not served): responses waiting for batch delivery.
package imageloader;

import android.graphics.Bitmap;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ImageRequestQueue {
    public final HashMap<String, BatchedRequest> batchedResponses = new HashMap<>();
    public Runnable batchRunnable;

    public static class BatchedRequest {
        public final List<Container> containers = new ArrayList<>();
        public Exception error;
        public Bitmap response;
    }

    public static class Container {
        public Bitmap bitmap;
        public Listener listener;
    }

    public interface Listener {
        void onResponse(Container container, boolean immediate);

        View getView();
    }
}
