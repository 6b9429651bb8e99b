// Stands in for an ad cache entry (source not identified).
package ads;

public class Entry {
    public Object key;
}
