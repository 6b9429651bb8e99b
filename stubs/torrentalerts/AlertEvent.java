// Stands in for libtorrent4j's Alert under a renamed name; wraps it.
package torrentalerts;

import org.libtorrent4j.alerts.Alert;
import org.libtorrent4j.swig.alert;

public class AlertEvent {
    public final Alert<?> alert;
    public final AlertKind type;
    public final alert nativeAlert;

    public AlertEvent(Alert<?> alert) {
        this.alert = alert;
        this.type = new AlertKind(alert.type());
        this.nativeAlert = alert.swig();
    }
}
