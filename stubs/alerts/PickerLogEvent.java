// Stands in for a group of libtorrent4j alert wrappers (renamed, merged by the shrinker).
package alerts;

import org.libtorrent4j.swig.alert;

public class PickerLogEvent extends AlertEvent {
    public static final Object SHARED = new Object();

    public PickerLogEvent(alert swig) {
        super(swig);
    }
}
