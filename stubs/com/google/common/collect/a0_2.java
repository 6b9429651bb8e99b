// Stands in for Guava's empty ImmutableMap values (renamed).
package com.google.common.collect;

public class a0_2 {
}
