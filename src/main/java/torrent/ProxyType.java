/*
 * Emulates a native enum whose ordinals follow creation order from count's default of zero; static
 * initializers run top to bottom, so TCP is 0, SOCKS5 is 1, and the static block continues from
 * http at 2 to UTP_SSL at 9.
 */
package torrent;

/**
 * This class represents a libtorrent native enum and its values.
 */
public final class ProxyType {
    public static int count;

    public static final ProxyType TCP = new ProxyType("tcp");

    public static final ProxyType SOCKS5 = new ProxyType("socks5");

    public static final ProxyType UTP;

    public static final ProxyType I2P;

    public static final ProxyType TCP_SSL;

    public static final ProxyType UTP_SSL;

    static {
        // Values without a public field are still created so that later constants keep their
        // ordinal positions.
        ProxyType _http = new ProxyType("http");
        UTP = new ProxyType("utp");
        I2P = new ProxyType("i2p");
        ProxyType _rtc = new ProxyType("rtc");
        TCP_SSL = new ProxyType("tcp_ssl");
        ProxyType _socks5_ssl = new ProxyType("socks5_ssl");
        ProxyType _http_ssl = new ProxyType("http_ssl");
        UTP_SSL = new ProxyType("utp_ssl");
        // Resets count once every ordinal has been assigned.
        count = 0;
    }

    public final String name;

    public final int ordinal;

    public ProxyType(String name) {
        this.name = name;
        ordinal = count++;
    }

    @Override
    public String toString() {
        return name;
    }
}
