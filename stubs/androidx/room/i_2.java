// Stands in for Room's InvalidationTracker.ObserverWrapper (renamed).
package androidx.room;

import java.util.Set;

public interface i_2 {
    // notifyByTableInvalidStatus
    void a(Set<Integer> invalidatedTableIds);
}
