// Stands in for Glide's digest factory of its safe key generator (renamed).
package cache;

public interface CacheStore {
    Object createDigest();
}
