// Stands in for androidx.collection's ArrayMap under a renamed name; extends it.
package maps;

import androidx.collection.ArrayMap;

public class CompactHashMap<K, V> extends ArrayMap<K, V> {
    public CompactHashMap(int capacity) {
        super(capacity);
    }
}
