// Stands in for libtorrent4j's SessionStatsAlert (renamed); hands on to it.
package alerts;

import org.libtorrent4j.alerts.Alerts;
import org.libtorrent4j.alerts.SessionStatsAlert;
import org.libtorrent4j.swig.alert;

public class SessionStatsEvent extends AlertEvent {
    public SessionStatsEvent(alert swig) {
        super(swig);
    }

    public long value(int metricIndex) {
        return ((SessionStatsAlert) Alerts.cast(swig)).value(metricIndex);
    }
}
