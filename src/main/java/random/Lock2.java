package random;

/**
 * A pseudorandom number generator.
 */
public abstract class Lock2 {
    /**
     * Returns random bits in the lowest bitCount bits; the higher bits are zero.
     */
    public abstract int nextBits(int bitCount);

    /**
     * Returns the next pseudorandom int value from this generator's sequence.
     */
    public abstract int nextInt();

    /**
     * Returns the next pseudorandom long value from this generator's sequence.
     */
    public abstract long nextLong();

    /**
     * Returns a pseudorandom long value in the range [from, until).
     */
    public long nextLong(long from, long until) {
        // An empty or reversed range such as [5, 5) is rejected.
        if (until <= from) {
            throw new java.lang.IllegalArgumentException("Random range is empty: [" + from + ", " + until + ").");
        }
        // This can overflow to a negative value. For example, from = Long.MIN_VALUE and until = 1
        // take the else branch.
        long n = until - from;
        long bits;
        long v;

        if (n > 0) {
            if ((-n & n) == n) { // i.e., n is a power of 2
                bits = n;
                // For a power of two that fits in the low word, k bits give exactly [0, 2^k). For
                // example, n = 8 gives nextBits(3), which is in 0..7.
                if ((int) bits != 0) {
                    bits = nextBits(31 - Integer.numberOfLeadingZeros((int) bits));
                    v = ((bits & 0xFFFFFFFFl));
                } else if ((int) (bits >>> 32) != 1) {
                    bits =  ((long) nextBits(31 - Integer.numberOfLeadingZeros((int) (bits >>> 32))) << 32) + (nextInt() & 0xFFFFFFFFl);
                    v = bits;
                } else {
                    v = ((nextInt() & 0xFFFFFFFFl));
                }
            } else {
                long rnd;
                do {
                    // Uses a non-negative 63-bit value. The loop retries when the value lands in
                    // the last incomplete block of n; the sum overflows there. This removes modulo
                    // bias.
                    bits = nextLong() >>> 1;
                    rnd = bits % n;
                    v =  rnd;
                } while (bits - rnd + (n - 1) < 0l);
            }
            return from + v;
        } else {
            // The range width overflowed; sample until a value falls inside the range
            do {
                // The width overflowed, so the range covers more than half of all longs and each
                // draw is accepted with probability above one half.
                bits = nextLong();
            } while (from > bits || bits >= until);
            return bits;
        }
    }

    /**
     * The default random number generator.
     */
    public static final EdgeTreatment Default = new EdgeTreatment();

    // Generator that Default delegates to
    public static final StringDecoder Implementation;

    static {
        // A null API level selects ModernRandom. Only levels below 34 use EdgeWrapper.
        Integer ver = sdk.SdkVersion.apiLevel;
        if (ver != null && ver.intValue() < 34) {
            Implementation = new EdgeWrapper();
        } else {
            Implementation = new random.modern.ModernRandom();
        }
    }
}
