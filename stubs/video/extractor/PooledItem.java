// Stands in for Glide's FactoryPools.Poolable (renamed): an item whose verifier records whether it is in the pool.
package video.extractor;

public interface PooledItem {
    Verifier getVerifier();

    // Glide's StateVerifier: set while the item sits in the pool.
    final class Verifier {
        public boolean recycled;
    }
}
