// Stands in for libtorrent4j's SessionManager state as its alert loop uses it.
package session;

import org.libtorrent4j.AlertListener;
import org.libtorrent4j.alerts.Alerts;
import org.libtorrent4j.swig.session_handle;

import java.util.HashMap;
import java.util.Map;

import alerts.AlertCastFailure;
import alerts.AlertEvent;
import metrics.StatCounter;

public class TorrentSession {
    public volatile session_handle session;
    // per native alert type, plus one slot for all alerts
    public final Object[] listeners = new Object[AlertCastFailure.allAlertsIndex + 1];
    public long lastStatsRequestTime;
    public final Stats stats = new Stats();
    public final Map<String, String> listenEndpoints = new HashMap<>();
    public String externalAddress;

    public session_handle getHandle() {
        return session;
    }

    /** removeListener (false) / addListener (true) for the listener given as token. */
    public void markDone(boolean done, Object token) {
        if (!(token instanceof AlertListener)) {
            return;
        }
        AlertListener listener = (AlertListener) token;
        int[] types = listener.types();
        if (types == null) {
            types = new int[] {AlertCastFailure.allAlertsIndex};
        }
        // One listener per slot: adding replaces the previous one, unlike libtorrent4j, which
        // keeps several per type.
        for (int type : types) {
            if (done) {
                listeners[type] = listener;
            } else if (listeners[type] == listener) {
                listeners[type] = null;
            }
        }
    }

    public static void dispatchAlert(TorrentSession session, AlertEvent event, int index) {
        Object listener = session.listeners[index];
        if (listener instanceof AlertListener) {
            ((AlertListener) listener).alert(Alerts.cast(event.swig));
        }
    }

    public static class Stats {
        public long lastTickTime;
        public long dhtNodes;
        public final StatCounter[] counters = {
            new StatCounter(), new StatCounter(), new StatCounter(), new StatCounter(), new StatCounter(), new StatCounter()
        };
    }
}
