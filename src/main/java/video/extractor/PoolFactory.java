/*
 * Builds pool-form MediaResolver instances of a chosen capacity around a given factory, all
 * sharing one static release listener.
 */
package video.extractor;

import listeners.DefaultReleaseListener;
import pools.LockedObjectPool;

public abstract class PoolFactory {
    public static final DefaultReleaseListener sharedPool =
            new DefaultReleaseListener(19);

    public static MediaResolver create(int size, ObjectFactory subscribeProvider) {
        return new MediaResolver(new LockedObjectPool(size),
                subscribeProvider,
                sharedPool);
    }

}
