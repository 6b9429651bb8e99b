// Stands in for Glide's RequestTracker (renamed): the requests being tracked.
package tracking;

import java.util.ArrayList;
import java.util.List;

public class RequestTracker {
    public final List<Object> requests = new ArrayList<>();

    public void clear() {
        requests.clear();
    }
}
