// Stands in for an ad cache store (source not identified).
package adstore;

import java.util.concurrent.ConcurrentHashMap;

public class Store {
    public final ConcurrentHashMap<Object, Object> loadedAds = new ConcurrentHashMap<>();
}
