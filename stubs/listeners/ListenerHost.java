// Stands in for a Play Services listener holder (renamed; not served): its registry of request listeners.
package listeners;

import java.util.ArrayList;
import java.util.List;

public class ListenerHost {
    public final Registry registry = new Registry();

    public static final class Registry {
        public final List listeners = new ArrayList();
    }
}
