/*
 * Default generator that forwards each call to Lock2.Implementation, chosen once by API level.
 * When serialized it is replaced by ApiConfig.INSTANCE, which resolves back to Lock2.Default, so
 * the singleton is kept.
 */
package random;

import java.io.Serializable;

public final class EdgeTreatment extends Lock2 implements Serializable{

    private final Object writeReplace() {
        return ApiConfig.INSTANCE;
    }

    @Override
    public final int nextBits(int bitCount) {
        return Implementation.nextBits(bitCount);
    }

    @Override
    public final int nextInt() {
        return Implementation.nextInt();
    }

    @Override
    public final long nextLong() {
        return Implementation.nextLong();
    }

    @Override
    public final long nextLong(long from, long until) {
        return Implementation.nextLong(from, until);
    }
}
