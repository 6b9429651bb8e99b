// Stands in for libtorrent4j's SessionManager logger holder.
package session;

import java.util.logging.Logger;

public final class SessionLog {
    public static final Logger logger = Logger.getLogger("org.libtorrent4j.SessionManager");
}
