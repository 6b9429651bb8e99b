/*
 * Adapts the java.util.Random from impl() to Lock2. nextBits keeps the top bitCount bits of
 * nextInt, so 4 gives 0 to 15, and it returns 0 when bitCount is 0.
 */
package random;

import java.util.Random;

public abstract class StringDecoder extends Lock2 {

    public abstract Random impl();

    @Override
    public final int nextBits(int bitCount) {
        return -bitCount >> 31 & (impl().nextInt() >>> (32 - bitCount));
    }

    @Override
    public final int nextInt() {
        return impl().nextInt();
    }

    @Override
    public final long nextLong() {
        return impl().nextLong();
    }
}
