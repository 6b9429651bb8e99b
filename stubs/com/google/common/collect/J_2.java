// Stands in for a Guava immutable-list internal (renamed) holding a shared empty value.
package com.google.common.collect;

public final class J_2 {
    public static final G_2 c = new G_2();

    /** asImmutableList: the first size items. */
    public static f0_2 h(int size, Object[] items) {
        return new f0_2(ImmutableList.copyOf(java.util.Arrays.copyOf(items, size)));
    }

    /** ImmutableList.of(item) */
    public static f0_2 p(Object item) {
        return new f0_2(ImmutableList.of(item));
    }
}
