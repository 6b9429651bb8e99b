// Stand-in for Guava's ImmutableCollection.Builder (renamed): expandedCapacity.
package com.google.common.collect;

public final class C_2 {
    public static int e(int oldCapacity, int minCapacity) {
        int capacity = oldCapacity + (oldCapacity >> 1) + 1;
        return Math.max(capacity, minCapacity);
    }
}
