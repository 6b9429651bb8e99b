// Stands in for Glide's Option.CacheKeyUpdater under a renamed name.
package events;

import java.security.MessageDigest;

public interface Callback2 {
    void updateDigest(byte[] key, Object value, MessageDigest digest);
}
