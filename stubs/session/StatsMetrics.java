// Stands in for libtorrent4j's session stats metric indexes; hands on to the library's lookup.
package session;

import org.libtorrent4j.swig.libtorrent;

public final class StatsMetrics {
    public static final int SENT_BYTES = libtorrent.find_metric_idx_ex("net.sent_bytes");
    public static final int SENT_PAYLOAD = libtorrent.find_metric_idx_ex("net.sent_payload_bytes");
    public static final int SENT_OVERHEAD = libtorrent.find_metric_idx_ex("net.sent_ip_overhead_bytes");
    public static final int RECEIVED_BYTES = libtorrent.find_metric_idx_ex("net.recv_bytes");
    public static final int RECEIVED_PAYLOAD = libtorrent.find_metric_idx_ex("net.recv_payload_bytes");
    public static final int RECEIVED_OVERHEAD = libtorrent.find_metric_idx_ex("net.recv_ip_overhead_bytes");
    public static final int DHT_NODES = libtorrent.find_metric_idx_ex("dht.dht_nodes");
}
