// Stands in for Glide's ActiveResources internals (private there) under a renamed name.
package checkout;

import java.lang.ref.ReferenceQueue;

import refs.ResourceReference;

public class CheckoutConfig {
    public final ThreadLocal<Boolean> threadFlag = new ThreadLocal<>();
    public final ReferenceQueue<Object> referenceQueue = new ReferenceQueue<>();

    public void cleanUp(ResourceReference reference) {
    }

    public void close() {
    }
}
