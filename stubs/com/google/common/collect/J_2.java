// Stands in for Guava's ImmutableList (renamed); its lists hand on to a real ImmutableList.
package com.google.common.collect;

import java.util.AbstractList;
import java.util.Collection;

public abstract class J_2<E> extends AbstractList<E> {
    public static final G_2 c = new G_2();

    /** asImmutableList: the first size items. */
    public static f0_2 h(int size, Object[] items) {
        return new f0_2(ImmutableList.copyOf(java.util.Arrays.copyOf(items, size)));
    }

    /** ImmutableList.of(item) */
    public static f0_2 p(Object item) {
        return new f0_2(ImmutableList.of(item));
    }

    /** of(): the empty list. */
    public static f0_2 n() {
        return f0_2.g;
    }

    /** copyOf */
    public static f0_2 k(Collection<?> items) {
        return new f0_2(ImmutableList.<Object>copyOf(items));
    }
}
