// Stands in for androidx.core's Pools.SimplePool under a renamed name; extends it.
package pools;

import androidx.core.util.Pools;

public class ObjectPool<T> extends Pools.SimplePool<T> {
    public ObjectPool(int maxPoolSize) {
        super(maxPoolSize);
    }
}
