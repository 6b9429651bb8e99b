// Stands in for Kotlin stdlib's EmptySet (renamed).
package kotlin.collections;

import java.util.Collections;
import java.util.Set;

public final class v_2 {
    public static final Set<Integer> b = Collections.emptySet();
}
