// Stands in for a group of libtorrent4j alert wrappers (renamed, merged by the shrinker).
package alerts;

import org.libtorrent4j.swig.alert;

public class BlockFinishedEvent extends AlertEvent {
    public BlockFinishedEvent(alert swig) {
        super(swig);
    }
}
