// Stands in for Firebase Remote Config's cache write call (not served).
package calls;

import java.util.concurrent.Callable;

import remoteconfig.ConfigCache;

public final class CacheWriteCall implements Callable<Object> {
    public final int kind;
    public final ConfigCache cache;
    public final Object configs;
    public final boolean flag;

    public CacheWriteCall(int kind, ConfigCache cache, Object configs, boolean flag) {
        this.kind = kind;
        this.cache = cache;
        this.configs = configs;
        this.flag = flag;
    }

    @Override
    public Object call() {
        // Nothing is written to disk here; kind and flag go unused.
        cache.stored = configs;
        return null;
    }
}
