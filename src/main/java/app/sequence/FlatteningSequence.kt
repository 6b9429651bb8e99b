/*
 * Lazy sequence yielding every element of the iterators built from transformed source items.
 */
package app.sequence

class FlatteningSequence<T, R>(
    val source: Sequence<T>,
    val transform: (T) -> Any?,
    val iteratorFunction: (Any?) -> Iterator<R>
) : Sequence<R> {
    override fun iterator(): Iterator<R> = SequenceIterator(this)
}
