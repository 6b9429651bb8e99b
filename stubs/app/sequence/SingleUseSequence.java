// Stands in for Kotlin stdlib's ConstrainedOnceSequence (internal there): iterated once only.
package app.sequence;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.sequences.Sequence;

public final class SingleUseSequence<T> implements Sequence<T> {
    private final AtomicReference<Sequence<T>> source;

    public SingleUseSequence(Sequence<T> source) {
        this.source = new AtomicReference<>(source);
    }

    @Override
    public Iterator<T> iterator() {
        Sequence<T> s = source.getAndSet(null);
        if (s == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        return s.iterator();
    }
}
