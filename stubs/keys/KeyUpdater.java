// Stands in for Glide's Option.CacheKeyUpdater under a renamed name.
package keys;

import java.security.MessageDigest;

public interface KeyUpdater {
    void updateKey(byte[] keyBytes, Object value, MessageDigest digest);
}
