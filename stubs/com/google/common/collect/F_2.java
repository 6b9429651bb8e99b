// Stands in for Guava's ImmutableList.Builder (renamed); hands on to it.
package com.google.common.collect;

public final class F_2<E> {
    public final ImmutableList.Builder<Object> builder = ImmutableList.builder();

    /** add */
    public F_2<E> c(E item) {
        builder.add(item);
        return this;
    }

    /** build */
    public f0_2 g() {
        return new f0_2(builder.build());
    }
}
