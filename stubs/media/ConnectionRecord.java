// Stands in for androidx.media's MediaBrowserServiceCompat.ConnectionRecord (private there).
package media;

import android.os.IBinder;

import java.util.Map;

public class ConnectionRecord {
    public Callbacks callbacks;
    public Service service;

    public static class Callbacks {
        public Object messenger;
    }

    public static class Service {
        public Map<IBinder, ConnectionRecord> connections;
    }
}
