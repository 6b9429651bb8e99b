// Stands in for Firebase components' LazySet (not served): providers queued until the set is resolved.
package provider;

import java.util.Collections;
import java.util.Set;

import inject.Provider;

public class LazySet {
    // null until resolved
    public volatile Set<Object> resolved;
    public final Set<Provider> pending = Collections.newSetFromMap(new java.util.concurrent.ConcurrentHashMap<>());
}
