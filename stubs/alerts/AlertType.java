// Stands in for libtorrent4j's AlertType as the merged classes name it; hands on to it.
package alerts;

public final class AlertType {
    public static final org.libtorrent4j.alerts.AlertType DHT_STATS = org.libtorrent4j.alerts.AlertType.DHT_STATS;
}
