// Stands in for a group of libtorrent4j alert wrappers (renamed, merged by the shrinker).
package alerts;

import org.libtorrent4j.swig.alert;

public class ListenAlertWrapper extends AlertEvent {
    public ListenAlertWrapper(alert swig) {
        super(swig);
    }
}
