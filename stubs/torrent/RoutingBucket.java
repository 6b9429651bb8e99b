// Stands in for libtorrent4j's DhtRoutingBucket under its renamed package.
package torrent;

import org.libtorrent4j.swig.dht_routing_bucket;

public final class RoutingBucket {
    public final dht_routing_bucket bucket;

    public RoutingBucket(dht_routing_bucket bucket) {
        this.bucket = bucket;
    }
}
