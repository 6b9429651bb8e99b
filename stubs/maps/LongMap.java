// Stands in for androidx.collection's LongSparseArray under a renamed name; extends it.
package maps;

import androidx.collection.LongSparseArray;

public class LongMap<E> extends LongSparseArray<E> {
}
