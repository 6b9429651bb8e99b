// Stands in for AndroidX MediaRouter's provider-service client record (not served).
package mediaroute;

import android.os.Bundle;
import android.os.Messenger;

import androidx.mediarouter.media.MediaRouteProviderService;

import java.util.HashMap;
import java.util.Map;

public class RouteClient {
    public final Messenger messenger;
    public final Host host;
    // route controllers this client holds, by controller id
    public final Map<String, Object> controllers = new HashMap<>();

    public RouteClient(Messenger messenger, Host host) {
        this.messenger = messenger;
        this.host = host;
    }

    /** The service side the client talks to. */
    public static class Host {
        public final MediaRouteProviderService service;

        public Host(MediaRouteProviderService service) {
            this.service = service;
        }
    }

    /** The descriptor as sent to this client. */
    public Bundle descriptorBundle(Bundle descriptor) {
        return new Bundle(descriptor);
    }
}
