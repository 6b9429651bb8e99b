// Stands in for Guava's ImmutableMap builder internals (renamed): the entries added so far.
package com.google.common.collect;

import java.util.LinkedHashMap;
import java.util.Map;

public class s_2 {
    public final Map<Object, Object> entries = new LinkedHashMap<>();

    public Map<Object, Object> f() {
        return entries;
    }

    /** checkNonnegative */
    public static int e(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
