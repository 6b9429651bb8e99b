// Stands in for Guava's ImmutableListMultimap under its renamed members; hands on to it.
package com.google.common.collect;

public final class ListMultimapView {
    public final ImmutableListMultimap<String, String> multimap;

    public ListMultimapView(ImmutableListMultimap<String, String> multimap) {
        this.multimap = multimap;
    }

    /** get: the values under key, empty when there are none. */
    public f0_2 d(String key) {
        return new f0_2(ImmutableList.<Object>copyOf(multimap.get(key)));
    }

    /** keySet */
    public KeySetView c() {
        return new KeySetView(multimap.keySet());
    }
}
