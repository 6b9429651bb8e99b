// Stands in for Guava's ImmutableList (renamed); hands on to a real ImmutableList.
package com.google.common.collect;

public final class f0_2 extends J_2<Object> {
    public static final f0_2 g = new f0_2(ImmutableList.of());

    public final ImmutableList<Object> list;
    // size
    public final int f;

    public f0_2(ImmutableList<Object> list) {
        this.list = list;
        f = list.size();
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }
}
