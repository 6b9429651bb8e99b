// Stands in for a group of libtorrent4j alert wrappers (renamed, merged by the shrinker).
package alerts;

import org.libtorrent4j.swig.alert;

public class AddTorrentEvent extends AlertEvent {
    public AddTorrentEvent(alert swig) {
        super(swig);
    }
}
