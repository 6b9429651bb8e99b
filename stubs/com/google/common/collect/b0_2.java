// Stands in for Guava's empty ImmutableMap (renamed): its entries and values.
package com.google.common.collect;

public class b0_2 {
    public Object f;
    public Object h;
}
