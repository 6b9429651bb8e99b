// Stands in for libtorrent4j's alert wrapper base (renamed); hands on to org.libtorrent4j.alerts.
package alerts;

import org.libtorrent4j.alerts.Alert;
import org.libtorrent4j.alerts.Alerts;
import org.libtorrent4j.swig.alert;

public abstract class AlertEvent {
    // null when the raw alert was not of the type asked for
    public final alert swig;
    public final alert nativeAlert;

    protected AlertEvent(alert swig) {
        this.swig = swig;
        this.nativeAlert = swig;
    }

    // The library's typed alert for the same native alert.
    public Alert<?> alert() {
        return swig == null ? null : Alerts.cast(swig);
    }

    // a broadcast the session listens for; nothing to do for a plain alert
    public void handleBroadcast() {
    }
}
