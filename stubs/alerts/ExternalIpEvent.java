// Stands in for libtorrent4j's ExternalIpAlert (renamed).
package alerts;

import org.libtorrent4j.swig.alert;

public class ExternalIpEvent extends AlertEvent {
    public ExternalIpEvent(alert swig) {
        super(swig);
    }
}
