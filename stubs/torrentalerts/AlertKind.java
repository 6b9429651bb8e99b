// Stands in for libtorrent4j's AlertType under a renamed name; hands on to it.
package torrentalerts;

import org.libtorrent4j.alerts.AlertType;

public final class AlertKind {
    public static final AlertKind METADATA_RECEIVED = new AlertKind(AlertType.METADATA_RECEIVED);
    public static final AlertKind METADATA_FAILED = new AlertKind(AlertType.METADATA_FAILED);

    public final AlertType type;

    public AlertKind(AlertType type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AlertKind && ((AlertKind) o).type == type;
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }
}
