// Stands in for libtorrent4j's Alerts cast lambda (renamed); its one method is named two ways by its implementers.
package alerts;

import org.libtorrent4j.swig.alert;

public interface AlertCaster {
    default AlertEvent toAlertWrapper(alert source) {
        return castAlert(source);
    }

    default AlertEvent castAlert(alert source) {
        return toAlertWrapper(source);
    }
}
