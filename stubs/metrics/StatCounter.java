// Stands in for libtorrent4j's SessionStats average counter.
package metrics;

public final class StatCounter {
    public long total;
    public long pending;
    public long rate;

    public void add(long delta) {
        total += delta;
        pending += delta;
    }
}
