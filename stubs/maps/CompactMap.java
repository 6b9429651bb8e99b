// Stands in for androidx.collection's SimpleArrayMap under a renamed name; extends it.
package maps;

import androidx.collection.SimpleArrayMap;

public class CompactMap<K, V> extends SimpleArrayMap<K, V> {
}
