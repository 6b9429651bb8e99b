// Stands in for Kotlin stdlib's SetBuilder (internal there).
package collections;

import java.util.LinkedHashSet;

public final class BuildableSet<E> extends LinkedHashSet<E> {
    // the set as built; nothing is added after this
    public BuildableSet<E> build() {
        return this;
    }
}
