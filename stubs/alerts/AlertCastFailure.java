// Stands in for libtorrent4j's refusal of an alert type it has no wrapper for.
package alerts;

import org.libtorrent4j.swig.alert;

public final class AlertCastFailure {
    public static void fail(alert source) {
        throw new IllegalArgumentException("no alert wrapper for " + source.getClass().getSimpleName());
    }

    // the listener slot for all alerts, one past the last native type
    public static final int allAlertsIndex = org.libtorrent4j.alerts.Alerts.NUM_ALERT_TYPES;

    // the library's typed wrapper for a native alert
    public static AlertEvent create(alert source) {
        switch (org.libtorrent4j.alerts.AlertType.fromSwig(source.type())) {
            case ADD_TORRENT:
                return new AddTorrentEvent(source);
            case SESSION_STATS:
                return new SessionStatsEvent(source);
            case EXTERNAL_IP:
                return new ExternalIpEvent(source);
            case LISTEN_SUCCEEDED:
                return new ListenAlertWrapper(source);
            case DHT_STATS:
                return new DhtStatsEvent(source);
            default:
                return new ErrorAlertWrapper(source);
        }
    }
}
