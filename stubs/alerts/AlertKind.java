// Stands in for libtorrent4j's AlertType lookups as the session loop uses them; hands on to the real enum.
package alerts;

import org.libtorrent4j.alerts.AlertType;

public final class AlertKind {
    public static final AlertKind SESSION_STATS = new AlertKind(AlertType.SESSION_STATS);
    public static final AlertKind STATE_UPDATE = new AlertKind(AlertType.STATE_UPDATE);
    public static final AlertKind SESSION_STATS_HEADER = new AlertKind(AlertType.SESSION_STATS_HEADER);
    // by native type number
    public static final AlertType[] byIndex = index();

    public final AlertType type;

    AlertKind(AlertType type) {
        this.type = type;
    }

    public int nativeValue() {
        return type.swig();
    }

    private static AlertType[] index() {
        AlertType[] all = new AlertType[AlertCastFailure.allAlertsIndex + 1];
        for (int i = 0; i < all.length; i++) {
            all[i] = AlertType.fromSwig(i);
        }
        return all;
    }
}
