// Stands in for libtorrent4j's DhtStatsAlert wrapper (renamed).
package alerts;

import org.libtorrent4j.swig.alert;

public class DhtStatsEvent extends AlertEvent {
    public DhtStatsEvent(alert swig) {
        super(swig);
    }
}
