// Stands in for Guava's Ints (renamed); hands on to it.
package com.google.common.primitives;

import java.util.Collection;

public final class b_2 {
    public static int[] f(Collection<? extends Number> collection) {
        return Ints.toArray(collection);
    }
}
