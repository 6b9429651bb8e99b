// Stands in for libtorrent4j's Priority (renamed); hands on to it.
package session;

import org.libtorrent4j.Priority;
import org.libtorrent4j.swig.byte_vector;

public final class FilePriority {
    public static final FilePriority IGNORE = new FilePriority(Priority.IGNORE);

    public final Priority priority;

    public FilePriority(Priority priority) {
        this.priority = priority;
    }

    /** swig */
    public byte value() {
        return priority.swig();
    }

    /** The priorities as the native byte vector. */
    public static byte_vector toVector(FilePriority[] priorities) {
        byte_vector vector = new byte_vector();
        for (FilePriority p : priorities) {
            vector.add(p.value());
        }
        return vector;
    }
}
