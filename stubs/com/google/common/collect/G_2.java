// Stands in for a Guava immutable-list internal (renamed); only read to load the list classes.
package com.google.common.collect;

public class G_2 {
}
