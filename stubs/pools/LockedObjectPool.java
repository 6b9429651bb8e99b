// Stands in for androidx.core's Pools.SynchronizedPool (renamed); extends it.
package pools;

import androidx.core.util.Pools;

public class LockedObjectPool extends Pools.SynchronizedPool<Object> {
    public LockedObjectPool(int maxPoolSize) {
        super(maxPoolSize);
    }
}
