// Stand-in for datatransport's SQLiteEventStore.Metadata (not served).
package persistence;

public final class Metadata {
    public final String key;
    public final String value;

    public Metadata(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
