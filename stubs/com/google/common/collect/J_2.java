// Stands in for a Guava immutable-list internal (renamed) holding a shared empty value.
package com.google.common.collect;

public final class J_2 {
    public static final G_2 c = new G_2();
}
