// Stands in for libtorrent4j's ListenSucceededAlert socket type under a renamed name; hands on to it.
package alerts;

import org.libtorrent4j.alerts.SocketType;

public final class DecodeState {
    public static final SocketType TCP = SocketType.TCP;

    public static SocketType fromValue(int value) {
        return SocketType.fromSwig(value);
    }
}
