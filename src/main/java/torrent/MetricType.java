package torrent;

/**
 * This class represents a libtorrent native enum and its values.
 */
public final class MetricType {
    public static final MetricType COUNTER = new MetricType("counter");

    public static final MetricType GAUGE = new MetricType("gauge");

    // reset after the values above have been created
    public static int count = 0;

    public final String name;

    /**
     * No ordinal is stored, so count here is only a running tally of created instances.
     */
    public MetricType(String name) {
        this.name = name;
        count++;
    }

    @Override
    public String toString() {
        return name;
    }
}
