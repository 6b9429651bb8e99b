// Stands in for Guava's ImmutableSet under its renamed members; hands on to it.
package com.google.common.collect;

import java.util.Iterator;

public final class KeySetView {
    public final ImmutableSet<String> keys;

    public KeySetView(ImmutableSet<String> keys) {
        this.keys = keys;
    }

    /** iterator */
    public Iterator<String> g_4() {
        return keys.iterator();
    }
}
